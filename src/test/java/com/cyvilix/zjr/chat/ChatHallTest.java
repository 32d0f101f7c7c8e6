package com.cyvilix.zjr.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.room.RoomTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.table.PlacardFragment;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;

import org.junit.Test;

import java.time.Duration;

/** Job R3: the chat hall on tab 2, and goods shared into it from a product page. */
public class ChatHallTest extends RoomTestCase {

    @Test
    public void r3_goodsSharedIntoTheChatHall() {
        HomeTableActivity home = home(BUYER);
        RecyclerView find = tab(home, 3).getView().findViewById(R.id.rv_list);
        tap(row(find, 1));
        tap(await(ShopActivity.class), R.id.iv_brand2);
        RecyclerView goods = await(GoodsListActivity.class).findViewById(R.id.recyclerView);
        idleUntil("goods", () -> count(goods) > 1);
        String name = text(row(goods, 0), R.id.tv_name);
        tap(row(goods, 0));
        GoodsDetailsActivity details = await(GoodsDetailsActivity.class);
        // The share dialog is made once the goods have loaded.
        quiet();
        tap(details, R.id.iv_shape);
        tap(dialog().findViewById(R.id.tv_shape_room));

        // The app goes to tab 2, where the hall's chat sends the goods card once it is up.
        HomeTableActivity hall = await(HomeTableActivity.class);
        assertNotSame(home, hall);
        ChatFragment chat = fragment(hall, ChatFragment.class);
        assertEquals("聊天大厅", text(fragment(hall, PlacardFragment.class).getView(), R.id.tv_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView list = chat.getView().findViewById(R.id.rv_list);
        idleUntil("goods card", () -> texts(list).contains(name));
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.Group, "chathall").getLastMsgs(5).stream()
                .anyMatch(m -> "goods".equals(((TIMCustomElem) m.getElement(0)).getDesc())));

        // A text in the hall.
        type(chat.getView(), R.id.et_input, "这款米不错");
        tap(chat.getView().findViewById(R.id.btn_send));
        idleUntil("hall text", () -> texts(list).contains("这款米不错"));
        // The card opens the product again.
        tap(rowWith(list, name).findViewById(R.id.right_message));
        assertEquals(GoodsDetailsActivity.class, settle().getClass());
    }
}
