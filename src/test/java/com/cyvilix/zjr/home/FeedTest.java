/*
 * Drives a buyer's home tab through its feed: the headline banner and category pages, the advert
 * row's link, the question and enterprise tabs, and a location fix that switches the city. A
 * category page is found among the shown HomeFragment instances by the "type" and "title" in its
 * arguments, and rows() turns its list into strings so that a whole page can be compared at once.
 * The second test adds ten more questions to the server state before the home screen opens, then
 * checks that pulling up grows only the page of the tab shown.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesFragment;
import com.cyvilix.zjr.ui.home.fragment.HomeFragment;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** H1: the home feed by category and city. */
public class FeedTest extends HomeTestCase {

    /** The rows of a category page: "title" for a post, "广告:poster" for a feed advert. */
    private static List<String> rows(HomeFragment page) {
        List<String> out = new ArrayList<>();
        for (Object o : items(page.getView().findViewById(R.id.rv_list))) {
            HeandLinesBean b = (HeandLinesBean) o;
            // Type 0 is read as an ordinary post by its title. Any other type is read as an advert
            // by its name, with the "广告:" prefix so that it can't be mistaken for a post title.
            out.add(b.getType() == 0 ? b.getContext().getTitle() : "广告:" + b.getContext().getName());
        }
        return out;
    }

    /** The shown category page of a type, by its title, once its rows have come. */
    private HomeFragment page(HomeTableActivity home, int type, String title) {
        // The condition holds only when exactly one matching fragment has a view and at least one
        // row. A page that is still empty keeps the wait going, and so does a second copy of the
        // same page.
        idleUntil("rows of " + type + "/" + title, () -> fragments(home, HomeFragment.class, f -> f.getView() != null
                && f.getArguments().getInt("type") == type && title.equals(f.getArguments().getString("title"))
                && !rows(f).isEmpty()).size() == 1);
        // The same match again, without the row check, since the wait above has already seen this
        // page's rows.
        return fragment(home, HomeFragment.class, f -> f.getView() != null
                && f.getArguments().getInt("type") == type && title.equals(f.getArguments().getString("title")));
    }

    @Test
    public void h1_feedByCategoryAndCity() {
        HomeTableActivity home = home(BUYER);
        HomeFragmentV2 tab = fragment(home, HomeFragmentV2.class, f -> true);
        View v = tab.getView();

        // Headlines: their banner, the categories after 全部, and the reader's city (none stored: 武汉市).
        HeadLinesFragment lines = fragment(home, HeadLinesFragment.class, f -> f.getArguments().getInt("type") == 0);
        Banner banner = lines.getView().findViewById(R.id.banner);
        // The count below is read only after the banner's inner ViewPager has an adapter.
        idleUntil("banner", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(List.of("春耕备耕技术指导视频", "本周武汉白沙洲粮油批发价格行情", "广告:秭归脐橙产地直发，坏果包赔", "2024年耕地地力保护补贴发放通知"),
                rows(page(home, 0, "全部")));
        // The advert row opens its link.
        tap(row(page(home, 0, "全部").getView().findViewById(R.id.rv_list), 2).findViewById(R.id.riv_img));
        // The Robolectric application shadow records the activities that were started. The advert
        // tap must have started an ACTION_VIEW intent carrying the advert's link.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.app.example/goods/4004", link.getDataString());

        tap(withText(lines.getView().findViewById(R.id.magic_indicator), "市场行情"));
        // Index 2 of the headline pager means 市场行情 is the third headline category.
        assertEquals(2, ((ViewPager) lines.getView().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(List.of("本周武汉白沙洲粮油批发价格行情", "广告:秭归脐橙产地直发，坏果包赔"), rows(page(home, 0, "市场行情")));

        // Q&A: the release button asks a question, rows count their answers.
        tap(withText(v.findViewById(R.id.magic_indicator), "问答"));
        // 问答 is page 1 of the tab's outer pager. The shared tv button changes its label with the
        // tab shown.
        assertEquals(1, ((ViewPager) v.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("我要提问", text(v, R.id.tv));
        HomeFragment questions = page(home, 1, "全部");
        assertEquals(List.of("小龙虾塘水发绿如何处理？", "水稻育秧期间遇到低温怎么办？"), rows(questions));
        // Row 1 is the second question. Its count is shown as the number followed by 回答.
        assertEquals("2回答", text(row(questions.getView().findViewById(R.id.rv_list), 1), R.id.tv_reply_count));

        tap(withText(v.findViewById(R.id.magic_indicator), "企业商情"));
        assertEquals("发起商情", text(v, R.id.tv));
        assertEquals(List.of("求购复合肥50吨"), rows(page(home, 3, "农资采购")));

        // The location fix picks the city; refreshing the headlines lists that city's posts.
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setProvince("湖北省");
        fix.setCity("宜昌市");
        // The fix is built by hand with error code 0 and passed straight to onLocationChanged, so
        // no location service takes part.
        tab.onLocationChanged(fix);
        assertEquals("宜昌市", text(v, R.id.tv_location));
        tap(withText(v.findViewById(R.id.magic_indicator), "头条"));
        pullDown(lines.getView());
        // The wait is on a post that the 武汉市 list lacked, so rows shown before the refresh can't
        // satisfy it.
        idleUntil("宜昌 headlines", () -> rows(page(home, 0, "全部")).contains("宜昌柑橘陆续上市"));
        // Two of the four 武汉市 rows drop out, and the new city's post leads the list.
        assertEquals(List.of("宜昌柑橘陆续上市", "本周武汉白沙洲粮油批发价格行情", "广告:秭归脐橙产地直发，坏果包赔"), rows(page(home, 0, "全部")));
    }

    /** Load-more asks the next page of the category shown, of the tab shown, and no other page reloads. */
    @Test
    public void loadMoreLoadsTheShownPageOnly() {
        for (int i = 0; i < 10; i++) {
            // Each copy is a new HashMap, so the puts below leave the stored row of 2005
            // untouched. The Id is emptied and the titles are numbered 0 to 9.
            Map<String, Object> question = new HashMap<>(server.state().find("blogs", "Id", "2005"));
            question.put("Id", "");
            question.put("Title", "塘水问题" + i);
            server.state().insert("blogs", "Id", question);
        }
        HomeTableActivity home = home(BUYER);
        View v = fragment(home, HomeFragmentV2.class, f -> true).getView();
        // There are now 12 questions, the two seen in h1 plus these ten, yet the first page holds
        // only 10 rows, so 2 are left for load-more.
        assertEquals(10, rows(page(home, 1, "全部")).size());
        page(home, 0, "全部");
        pullUp(fragment(home, HeadLinesFragment.class, f -> f.getArguments().getInt("type") == 0).getView());
        quiet();
        // Pulling up on the headline tab (type 0) must not touch the question page, so after
        // quiet() it still has 10 rows.
        assertEquals(10, rows(page(home, 1, "全部")).size());

        tap(withText(v.findViewById(R.id.magic_indicator), "问答"));
        pullUp(fragment(home, HeadLinesFragment.class, f -> f.getArguments().getInt("type") == 1).getView());
        // With 问答 shown, pulling up on the type 1 fragment brings the remaining two rows: 10 + 2 =
        // 12.
        idleUntil("the next questions", () -> rows(page(home, 1, "全部")).size() == 12);
    }
}
