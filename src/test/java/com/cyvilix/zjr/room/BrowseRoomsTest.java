/*
 * Drives the home screen's 直播 tab as the buyer and checks the live, upcoming and replay lists
 * against fixed counts and names. It then follows each 更多 link into its list screen, searches the
 * live list, and opens the Find tab's live list with its three fragments. A second test changes a
 * user's stored address on the test server before sign-in. That shows a region-limited image-text
 * room refused outside its region and opened for the buyer.
 */
package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.room.activity.ImageTextRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.LiveListActivity;
import com.cyvilix.zjr.ui.room.activity.PreviewRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.room.fragment.LiveEndFragment;
import com.cyvilix.zjr.ui.room.fragment.LivePreviewFragment;
import com.cyvilix.zjr.ui.room.fragment.LiveingFragment;
import com.cyvilix.zjr.ui.table.RoomFragment;

import org.junit.Test;

/** Job L1: video rooms on the home page's 直播 tab, their lists and search, and the Find tab's live list. */
public class BrowseRoomsTest extends RoomTestCase {

    @Test
    public void l1_browseAndSearchVideoRooms() {
        HomeTableActivity home = home(BUYER);
        RoomFragment rooms = fragment(home, RoomFragment.class);
        tapText(home.findViewById(R.id.magic_indicator), "直播");
        View v = rooms.getView();
        RecyclerView live = v.findViewById(R.id.rv_list2);
        RecyclerView upcoming = v.findViewById(R.id.rv_list1);
        RecyclerView replays = v.findViewById(R.id.rv_list3);
        // All three lists are checked in one condition, so the name assertions below read rows
        // only after every list has its expected 2, 1 and 1 rows.
        idleUntil("room index", () -> count(live) == 2 && count(upcoming) == 1 && count(replays) == 1);
        assertEquals("恩施玉露采茶直播", text(row(live, 0), R.id.tv_name));
        assertEquals("秭归脐橙采摘现场", text(row(replays, 0), R.id.tv_name));

        // 更多 of the live rooms: the search list, filtered by a keyword.
        tap(v.findViewById(R.id.tv_more2));
        RoomListActivity list = await(RoomListActivity.class);
        RecyclerView found = list.findViewById(R.id.rv_list);
        idleUntil("live rooms", () -> count(found) == 2);
        tap(rowWith(found, "恩施玉露采茶直播"));
        // Opening the tapped room leaves the list activity behind it; `list` and `found` still
        // point at it, so the search below acts on that screen.
        LiveUserActivity room = await(LiveUserActivity.class);
        idleUntil("the room tapped", () -> "王芳".equals(text(room, R.id.tv_zhubo)));
        EditText search = list.findViewById(R.id.et_search);
        search(search, "大米");
        idleUntil("searched", () -> count(found) == 1);
        // Either text is accepted, so the check holds whichever of the two strings the single
        // matching row shows.
        assertTrue(texts(row(found, 0)).contains("带你走进五常稻田，看新米如何从田间到餐桌")
                || texts(row(found, 0)).contains("东北大米产地直播"));
        search(search, "海鲜");
        // A keyword with no match must leave the list empty and show the 暂无直播 placeholder
        // somewhere in the list screen's window.
        idleUntil("nothing found", () -> count(found) == 0);
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无直播"));

        // `v` is still the home fragment's view, so its other 更多 links can be tapped after list
        // screens have opened over it.
        tap(v.findViewById(R.id.tv_more1));
        RecyclerView previews = await(PreviewRoomListActivity.class).findViewById(R.id.recyclerView);
        idleUntil("upcoming rooms", () -> count(previews) == 1);
        assertEquals("有机肥料使用讲座", text(row(previews, 0), R.id.tv_name));

        tap(v.findViewById(R.id.tv_more4));
        RecyclerView groups = await(ImageTextRoomListActivity.class).findViewById(R.id.rv_list);
        idleUntil("image-text rooms", () -> count(groups) == 2);

        // Find → 视频直播: live now, replays and upcoming in three tabs.
        RecyclerView find = tab(home, 3).getView().findViewById(R.id.rv_list);
        // Row index 3, the fourth entry of the Find tab's list, is the one expected to open
        // LiveListActivity.
        tap(row(find, 3));
        LiveListActivity tabs = await(LiveListActivity.class);
        RecyclerView now = fragment(tabs, LiveingFragment.class).getView().findViewById(R.id.recyclerView);
        RecyclerView ended = fragment(tabs, LiveEndFragment.class).getView().findViewById(R.id.recyclerView);
        RecyclerView soon = fragment(tabs, LivePreviewFragment.class).getView().findViewById(R.id.recyclerView);
        idleUntil("live list tabs", () -> count(now) == 2 && count(ended) == 1 && count(soon) == 1);
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        // Tapping the 精彩回放 title must move the pager to index 1, its second page.
        tapText(tabs.findViewById(R.id.magic_indicator), "精彩回放");
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Signs in with the given phone, opens the image-text list from tv_more4 and returns it once
     * it holds two rows.
     */
    private RecyclerView imageTextRooms(String phone) {
        HomeTableActivity home = home(phone);
        tapText(home.findViewById(R.id.magic_indicator), "直播");
        tap(fragment(home, RoomFragment.class).getView().findViewById(R.id.tv_more4));
        return awaitRows(await(ImageTextRoomListActivity.class).findViewById(R.id.rv_list), 2);
    }

    /** 图文直播: a region-limited room's row shows the region toast outside it, and opens its group chat inside it. */
    @Test
    public void imageTextRoomOpensInsideItsRegion() {
        // The address is changed before sign-in, so the 13800000003 session below sees a region
        // outside the room's 湖北省 limit.
        server.state().find("users", "UserInfo_ID", "10003").put("AddressInfo", "湖南省 长沙市 岳麓区");
        RecyclerView rooms = imageTextRooms("13800000003");
        tap(rowWith(rooms, "湖北农资采购群"));
        assertEquals("该房间地域限制湖北省", toast());
        // The refusal keeps the user on the list screen instead of opening the room.
        assertTrue(settle() instanceof ImageTextRoomListActivity);

        // The buyer's session reaches the group chat screen, whose title repeats the room name.
        tap(rowWith(imageTextRooms(BUYER), "湖北农资采购群"));
        assertEquals("湖北农资采购群", text(await(TextImageEstablishActivity.class), R.id.tv_title));
    }
}
