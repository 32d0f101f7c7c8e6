/*
 * Covers the headline search screen and the 我的发布 list of one's own posts. Both are
 * HeadLinesSearchActivity screens that hold one HeadLinesListFragment per type. tab, list and
 * titles narrow from the fragment of a type to its RecyclerView and then to row strings. The first
 * test searches by keyword, then deletes a headline and an enterprise post through the row's right
 * button and a confirm dialog, and checks that each is gone from the server state. The second
 * checks which screen the search bar opens once the home pager is moved to page 3.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.home.activity.HeadLinesSearchActivity;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesFragment;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesListFragment;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** H3: searching headlines, and listing and deleting one's own posts. */
public class MyHeadlinesTest extends HomeTestCase {

    private static HeadLinesListFragment tab(HeadLinesSearchActivity a, int type) {
        // The match is on the "type" argument: 0 for headlines, 1 for questions and 3 for
        // enterprise posts, as used below.
        return fragment(a, HeadLinesListFragment.class, f -> f.getArguments().getInt("type") == type);
    }

    private static RecyclerView list(HeadLinesSearchActivity a, int type) {
        return tab(a, type).getView().findViewById(R.id.recyclerView);
    }

    private static List<String> titles(HeadLinesSearchActivity a, int type) {
        List<String> out = new ArrayList<>();
        for (Object o : items(list(a, type))) {
            HeandLinesBean b = (HeandLinesBean) o;
            // Same row strings as in FeedTest: titles for posts, and "广告:" plus the name for
            // adverts.
            out.add(b.getType() == 0 ? b.getContext().getTitle() : "广告:" + b.getContext().getName());
        }
        return out;
    }

    @Test
    public void h3_searchHeadlinesThenDeleteMyOwn() {
        // Signs in as the user whose posts appear under 我的发布 below.
        HomeTableActivity home = home("13800000005");
        tap(home, R.id.tv_search_cit);
        HeadLinesSearchActivity search = await(HeadLinesSearchActivity.class);
        // The search screen has two list fragments, and the wait needs both filled: four headline
        // rows and two question rows.
        assertEquals(2, fragments(search, HeadLinesListFragment.class, f -> true).size());
        idleUntil("headlines and questions", () -> titles(search, 0).size() == 4 && titles(search, 1).size() == 2);
        assertEquals(List.of("春耕备耕技术指导视频", "本周武汉白沙洲粮油批发价格行情", "广告:秭归脐橙产地直发，坏果包赔", "2024年耕地地力保护补贴发放通知"),
                titles(search, 0));
        EditText box = search.findViewById(R.id.et_search);
        search(box, "行情");
        idleUntil("found", () -> titles(search, 0).size() == 1);
        assertEquals(List.of("本周武汉白沙洲粮油批发价格行情"), titles(search, 0));
        // 行情 leaves one headline and no question. The question tab shows the empty view with 暂无数据.
        idleUntil("no question found", () -> "暂无数据".equals(emptyText(tab(search, 1).getView())));
        search.finish();

        // My posts, from the mine page: two headlines and one enterprise post of this user.
        HeadLinesSearchActivity mine = (HeadLinesSearchActivity) mineEntry(home, "我的发布");
        idleUntil("my headlines", () -> titles(mine, 0).size() == 2 && titles(mine, 3).size() == 1);
        assertEquals(List.of("宜昌柑橘陆续上市", "春耕备耕技术指导视频"), titles(mine, 0));
        // This first tap on the right button is backed out of, so both headlines must still be
        // listed. A delete happens only through the confirm.
        tap(row(list(mine, 0), 0).findViewById(R.id.right));
        backOut();
        assertEquals(2, titles(mine, 0).size());
        tap(row(list(mine, 0), 0).findViewById(R.id.right));
        confirm("确定要删除吗？");
        idleUntil("deleted", () -> titles(mine, 0).size() == 1);
        assertEquals(List.of("春耕备耕技术指导视频"), titles(mine, 0));
        // Confirming removes row 0, post 2008, from the list and from the server's blogs.
        assertNull(server.state().find("blogs", "Id", "2008"));
        // The headline tab at home reloads its categories; the question tab keeps its own.
        quiet();
        List<String> questionTabs = texts(fragment(home, HeadLinesFragment.class, f -> f.getArguments().getInt("type") == 1)
                .getView().findViewById(R.id.magic_indicator));
        assertTrue(questionTabs.contains("种植技术") && !questionTabs.contains("市场行情"));

        // Deleting a headline leaves the enterprise tab's post in place.
        assertEquals(List.of("求购复合肥50吨"), titles(mine, 3));
        // A keyword narrows the enterprise posts as well.
        EditText mineBox = mine.findViewById(R.id.et_search);
        // 大米 matches no enterprise post of this user and 复合肥 matches the one, so the empty view
        // and the row come and go with the keyword.
        search(mineBox, "大米");
        idleUntil("no enterprise post found", () -> "暂无数据".equals(emptyText(tab(mine, 3).getView())));
        search(mineBox, "复合肥");
        idleUntil("enterprise post found", () -> titles(mine, 3).size() == 1);
        tap(row(list(mine, 3), 0).findViewById(R.id.right));
        confirm("确定要删除吗？");
        idleUntil("empty", () -> "暂无数据".equals(emptyText(tab(mine, 3).getView())));
        // The enterprise delete removes post 2007 from the server as well.
        assertNull(server.state().find("blogs", "Id", "2007"));
    }

    /** Swiped to the live page, the search bar searches the rooms, as a tap on 直播 makes it. */
    @Test
    public void searchBarAfterSwipingToLiveSearchesRooms() {
        HomeTableActivity home = home(BUYER);
        ((ViewPager) fragment(home, HomeFragmentV2.class, f -> true).getView().findViewById(R.id.viewPager))
                .setCurrentItem(3);
        tap(home, R.id.tv_search_cit);
        // The test passes only if the search bar then opens RoomListActivity.
        await(RoomListActivity.class);
    }
}
