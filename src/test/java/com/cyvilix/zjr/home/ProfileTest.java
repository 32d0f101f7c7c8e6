/*
 * Walks the Find tab (tab 3 of the home screen) and the celebrity list reached from its fifth row.
 * The first test taps the first five rows in turn, checks each row's title, waits for the paired
 * activity, finishes it and expects the home screen back on top. The second test follows a person
 * from the list, then opens an official store's profile and its shop. After that it finds a person
 * by name and, from that profile, unfollows, likes, lists the posts and opens a private letter.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.celebrity.ZjCelebrityActivity;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.mine.ForumActivity;
import com.cyvilix.zjr.ui.room.activity.LiveListActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;

import org.junit.Test;

import java.util.List;

/** H6: profiles and the celebrity list; H7: the entries of the Find tab. */
public class ProfileTest extends HomeTestCase {

    private static RecyclerView findList(HomeTableActivity home) {
        // The Find tab's list sits in tab 3 under rv_list.
        return tab(home, 3).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void h7_findTabOpensEachEntry() {
        HomeTableActivity home = home(BUYER);
        RecyclerView rows = findList(home);
        List<Class<? extends Activity>> screens = List.of(ForumActivity.class, ShopActivity.class,
                GoldShopActivity.class, LiveListActivity.class, ZjCelebrityActivity.class);
        List<String> titles = List.of("社区论坛", "采购平台", "金币交易", "视频直播", "妆家名人");
        // screens and titles are paired by index, so both must keep the tab's row order and the
        // same length.
        for (int i = 0; i < screens.size(); i++) {
            View row = row(rows, i);
            assertEquals(titles.get(i), text(row, R.id.tv_title_name));
            tap(row);
            Activity screen = await(screens.get(i));
            screen.finish();
            // Each screen is finished before the next row is tapped, so every tap lands on the
            // home screen.
            assertEquals(home, settle());
        }
    }

    private static List<UserBean> people(ZjCelebrityActivity list) {
        return items(list.findViewById(R.id.recyclerView));
    }

    @Test
    public void h6_celebritiesAndTheirProfiles() {
        HomeTableActivity home = home(BUYER);
        // Row 4 is the fifth entry, the one that opened ZjCelebrityActivity above.
        tap(row(findList(home), 4));
        ZjCelebrityActivity list = await(ZjCelebrityActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Two people are listed. The first already shows 相互关注 and the second is not followed.
        idleUntil("celebrities", () -> people(list).size() == 2);
        assertEquals("张记粮油-商家会员", text(row(rv, 0), R.id.tv_user_name));
        assertEquals("相互关注", text(row(rv, 0), R.id.tv_btn_follow));
        assertEquals("关注", text(row(rv, 1), R.id.tv_btn_follow));
        tap(row(rv, 1).findViewById(R.id.tv_btn_follow));
        idleUntil("followed", () -> "已关注".equals(text(row(rv, 1), R.id.tv_btn_follow)));
        // Following the second person gives it its first fan.
        assertEquals("1", text(row(rv, 1), R.id.tv_fans));

        // An official store: its shop is one tap away.
        tap(row(rv, 0));
        CelebrityInfoActivity store = await(CelebrityInfoActivity.class);
        View v = store.getWindow().getDecorView();
        assertEquals("妆家名人", text(v, R.id.tv_title));
        assertEquals("湖北省武汉市-武汉张记粮油有限公司", text(v, R.id.tv_address));
        // tv_shops is visible on the store's profile and GONE on the person's profile below.
        assertEquals(View.VISIBLE, store.findViewById(R.id.tv_shops).getVisibility());
        tap(store, R.id.tv_shops);
        // The shop screen receives storeUserId 10001 in its extras.
        assertEquals("10001", await(MerchantHomepageActivity.class).getIntent().getExtras().get("storeUserId"));
        // Both the shop and the store profile are finished, so the celebrity list is on top again
        // for the search.
        top().finish();
        assertEquals(store, settle());
        store.finish();
        settle();

        // A person, found by name: follow back off and on, a like, the posts, a private letter.
        EditText box = list.findViewById(R.id.et_search);
        search(box, "王芳");
        idleUntil("found", () -> people(list).size() == 1);
        tap(row(rv, 0));
        CelebrityInfoActivity person = await(CelebrityInfoActivity.class);
        View p = person.getWindow().getDecorView();
        assertEquals("王芳-企业会员", text(p, R.id.tv_user_name));
        assertEquals(View.GONE, person.findViewById(R.id.tv_shops).getVisibility());
        assertEquals("已关注", text(p, R.id.tv_btn_follow));
        tap(person, R.id.tv_btn_follow);
        idleUntil("unfollowed", () -> "关注".equals(text(p, R.id.tv_btn_follow)));
        // Unfollowing takes the fan count down to 0.
        assertEquals("0", text(p, R.id.tv_fans));
        tap(person, R.id.tv_fabulous);
        idleUntil("liked", () -> "1".equals(text(p, R.id.tv_fabulous)));
        tap(person, R.id.tv_dynamic);
        RecyclerView posts = person.findViewById(R.id.rv_list);
        idleUntil("posts", () -> items(posts).size() == 1);
        tap(person, R.id.tv_private_letter);
        ChatActivity chat = await(ChatActivity.class);
        // The chat is opened for user 10003.
        assertEquals("10003", chat.getIntent().getStringExtra("identify"));
    }
}
