package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;

import org.junit.Test;

/** Job L4: the host broadcasts from their room, manages its goods there, sees the chat, and closes it. */
public class LiveHostTest extends RoomTestCase {

    @Test
    public void l4_broadcastAsTheHost() {
        LiveZBActivity live = goLive();
        View screen = live.getWindow().getDecorView();
        assertEquals("128", text(screen, R.id.tv_zan_count));
        assertEquals("直播商品管理", text(screen, R.id.tv_goods_title));
        assertEquals(View.GONE, live.findViewById(R.id.iv_gift).getVisibility());
        idleUntil("viewers", () -> count(live.findViewById(R.id.rv_browse)) == 2);
        idleUntil("red packets", () -> "1份红包".equals(text(screen, R.id.tv_hong_bao_count)));
        tap(live, R.id.iv_switch_camera);

        // A viewer's message comes up as danmu.
        imUser("10002", "李晓明", "晓明农资店");
        say("10002", TIMConversationType.Group, "room1001", "主播好");
        RecyclerView danmu = live.findViewById(R.id.rv_danmu);
        idleUntil("danmu", () -> texts(danmu).contains("李晓明:主播好"));

        // The host's goods: all of them, each with its shelf action.
        tap(live, R.id.rl_live_goods);
        idleUntil("goods", () -> dialog() != null && dialog().findViewById(R.id.tv_goods_shop) != null);
        RecyclerView goods = dialog().findViewById(R.id.recyclerView);
        idleUntil("goods rows", () -> count(goods) == 2);
        tap(rowWith(goods, "直播特惠：东北黑木耳500g").findViewById(R.id.tv_goods_shop));
        confirm("确定要下架吗?");
        idleUntil("off the shelf", () -> Boolean.FALSE.equals(server.state().find("goods", "Goods_ID", "4006").get("Goods_IsOn")));

        // Closing asks first, tells the room and ends the live.
        tap(live, R.id.iv_close);
        confirm("确定要关闭直播吗？");
        idleUntil("closed", live::isFinishing);
        idleUntil("ended", () -> ((Number) server.state().find("rooms", "RoomId", 1001).get("Room_Status")).intValue() == 4);
        assertTrue(server.rows("replays").stream().anyMatch(r -> "1001".equals(String.valueOf(r.get("RoomId")))));
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.Group, "room1001").getLastMsgs(5).stream()
                .anyMatch(m -> m.getElement(0) instanceof TIMCustomElem && "guanLive".equals(((TIMCustomElem) m.getElement(0)).getDesc())));
    }

    /** The host of 恩施玉露采茶直播 (1007) goes live from 我的直播间 in that room: its likes and its chat. */
    @Test
    public void l4_goLiveInMyOwnRoom() {
        LiveZBActivity live = goLive("13800000003", "王芳");
        assertEquals("12", text(live, R.id.tv_zan_count));
        imUser("10002", "李晓明", "晓明农资店");
        ImService.applyAs("10002", "room1007", "");
        say("10002", TIMConversationType.Group, "room1007", "茶园在哪里");
        idleUntil("the room's chat", () -> texts(live.findViewById(R.id.rv_danmu)).contains("李晓明:茶园在哪里"));
    }
}
