/*
 * Publishes posts from the home tab's release button and checks what the server stores. The first
 * test asks a question with two pictures and a tag. It taps commit again while the upload toast is
 * shown, then expects the newest blogs row to carry the title, type 1, the class id and two
 * images, and the question feed to list the question first. The second test limits a headline to
 * two cities of one province and to one identity. It then queries the feed through the app's data
 * manager as different users and places, to see who finds the post.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.home.activity.ReleaseTouTiaoActivity;
import com.cyvilix.zjr.ui.home.fragment.HomeFragment;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Map;

/** H2: publishing a headline, a question or enterprise information. */
public class ReleaseTest extends HomeTestCase {

    @Test
    public void h2_askAQuestionWithPictures() {
        HomeTableActivity home = home(STORE);
        HomeFragmentV2 tab = fragment(home, HomeFragmentV2.class, f -> true);
        tap(withText(tab.getView().findViewById(R.id.magic_indicator), "问答"));
        // On the 问答 tab the shared tv button is 我要提问 and opens the release screen.
        tap(tab.getView().findViewById(R.id.tv));
        ReleaseTouTiaoActivity release = await(ReleaseTouTiaoActivity.class);
        assertEquals("我要提问", text(release.getWindow().getDecorView(), R.id.tv_title));

        tap(release, R.id.tv_commit);
        // A commit without a title is refused with this toast.
        assertEquals("请输入问题", toast());

        type(release, R.id.et_title, "脐橙树冬季怎么修剪？");
        type(release, R.id.rich_text, "今年新栽的脐橙，冬季修剪要注意什么？");
        RecyclerView grid = release.findViewById(R.id.rv_comment_list);
        tap(row(grid, 0));
        // Row 0 of the picture grid opens a dialog, and its 图片 entry leads to picking two
        // pictures.
        tap(withText(dialog().getWindow().getDecorView(), "图片"));
        pickPictures(release, 2);
        tap(release, R.id.tv_tag);
        RecyclerView tags = release.findViewById(R.id.rv_list);
        tap(row(tags, 1));
        // Tag row 1 is 养殖问答, and the post below is expected to be stored with ClassId hc-1-2.
        assertEquals("养殖问答", text(release.getWindow().getDecorView(), R.id.tv_tag));
        tap(release, R.id.tv_commit);
        idleUntil("published", () -> {
            // The toast is reset before the retry, so the same toast isn't read again on the next
            // pass. The wait ends once the release screen is finishing.
            if ("文件上传中，请稍候".equals(toast())) {
                // The pictures are still going up: the user waits and taps again.
                ShadowToast.reset();
                tap(release, R.id.tv_commit);
            }
            return release.isFinishing();
        });

        // The newest post is taken as the last blogs row.
        Map<String, Object> post = server.rows("blogs").get(server.rows("blogs").size() - 1);
        assertEquals("脐橙树冬季怎么修剪？", post.get("Title"));
        assertEquals(1, ((Number) post.get("Type")).intValue());
        assertEquals("hc-1-2", post.get("ClassId"));
        assertEquals(2, ((List<?>) post.get("Image")).size());
        // The wait holds only when the question feed's 全部 page has the new question as its first
        // row.
        idleUntil("new question in the feed", () -> fragments(home, HomeFragment.class, f -> f.getView() != null
                && f.getArguments().getInt("type") == 1 && "全部".equals(f.getArguments().getString("title"))
                && !items(f.getView().findViewById(R.id.rv_list)).isEmpty()
                && "脐橙树冬季怎么修剪？".equals(((HeandLinesBean) items(f.getView().findViewById(R.id.rv_list)).get(0))
                        .getContext().getTitle())).size() == 1);
    }

    private static List<String> feedTitles(String userId, String province, String city) {
        Map<String, Object> body = new HashMap<>();
        body.put("PageIndex", 1);
        body.put("PageCount", 10);
        List<String> out = new ArrayList<>();
        // Asks page 1 of 10 rows of the type 0 feed for this user, province and city.
        // blockingFirst takes the first result the call emits, and only the titles are kept.
        for (HeandLinesBean b : App.getAppComponent().getDataManager()
                .getgeadlinesindex(body, userId, 0, "", province, city).blockingFirst().getResult()) {
            out.add(b.getContext().getTitle());
        }
        return out;
    }

    /** The region (cities of one province) and the identities picked limit who finds the post. */
    @Test
    public void regionAndIdentityPickedLimitWhoSeesAHeadline() {
        HomeTableActivity home = home(STORE);
        // The same button on the headline tab opens the release screen for a headline.
        tap(fragment(home, HomeFragmentV2.class, f -> true).getView().findViewById(R.id.tv));
        ReleaseTouTiaoActivity release = await(ReleaseTouTiaoActivity.class);
        type(release, R.id.et_title, "新米收购价公布");
        type(release, R.id.rich_text, "今年晚稻收购价每斤1.4元。");

        tap(release, R.id.tv_location);
        // The location picker is a popup window, read through the application shadow's latest
        // popup.
        View city = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView provinces = city.findViewById(R.id.rv_list1);
        assertEquals("全国", text(row(provinces, 0), R.id.tv));
        assertEquals("湖北省", text(row(provinces, 1), R.id.tv));
        tap(row(provinces, 1));
        RecyclerView cities = city.findViewById(R.id.rv_list2);
        idleUntil("cities", () -> items(cities).size() == 3);
        // Row 0 is 全国 and row 1 is 湖北省. Once its three cities have loaded, the first two are
        // picked, which gives 武汉市 and 宜昌市 as checked below.
        tap(row(cities, 0));
        tap(row(cities, 1));
        tap(city.findViewById(R.id.tv_ok));
        assertTrue(text(release.getWindow().getDecorView(), R.id.tv_location).contains("宜昌市"));

        tap(release, R.id.tv_look);
        // The wait also needs rv_list, because until the identity popup shows, the latest popup is
        // still the city picker, which has rv_list1 and rv_list2 instead.
        idleUntil("identities", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                        .findViewById(R.id.rv_list) != null);
        View look = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = look.findViewById(R.id.rv_list);
        assertEquals("个人会员", text(row(types, 0), R.id.tv_work));
        tap(row(types, 0));
        tap(look.findViewById(R.id.tv_ok));
        assertEquals("个人会员", text(release.getWindow().getDecorView(), R.id.tv_look));
        tap(release, R.id.tv_commit);
        idleUntil("published", release::isFinishing);

        Map<String, Object> post = server.rows("blogs").get(server.rows("blogs").size() - 1);
        assertEquals("湖北省", post.get("Province"));
        // City is split on commas and compared as a set, so the order of the two cities doesn't
        // matter.
        assertEquals(Set.of("武汉市", "宜昌市"), Set.of(((String) post.get("City")).split(",")));
        // The one identity picked, 个人会员, is stored as "1".
        assertEquals("1", post.get("UserType"));
        assertTrue(feedTitles("10002", "湖北省", "宜昌市").contains("新米收购价公布"));
        assertTrue(feedTitles("10002", "湖北省", "武汉市").contains("新米收购价公布"));
        // User 10002 finds the post in either picked city. User 10003 does not find it in 武汉市, and
        // nobody finds it in 广东省.
        assertFalse(feedTitles("10003", "湖北省", "武汉市").contains("新米收购价公布"));
        assertFalse(feedTitles("10002", "广东省", "广州市").contains("新米收购价公布"));
    }
}
