package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMTextElem;

import org.junit.Test;

/** Job L5: a viewer watches a live room and takes part. */
public class LiveViewerTest extends RoomTestCase {

    private static double gold(String userId) {
        return ((Number) server.state().find("users", "UserInfo_ID", userId).get("UserInfo_RateMoney")).doubleValue();
    }

    @Test
    public void l5_watchALiveRoomAndTakePart() {
        LiveUserActivity room = watch(BUYER);
        View screen = room.getWindow().getDecorView();
        RecyclerView danmu = room.findViewById(R.id.rv_danmu);
        assertEquals("购买直播商品", text(screen, R.id.tv_goods_title));
        idleUntil("viewers", () -> count(room.findViewById(R.id.rv_browse)) == 2);

        // Danmu: an empty one is refused, a typed one is sent to the room's chat.
        tap(room, R.id.tv_msg);
        Dialog input = dialogWith("发送");
        tap(input.findViewById(R.id.confirm_btn));
        assertEquals("请输入内容", toast());
        type(input, R.id.et_input_message, "大米多少钱一斤");
        tap(input.findViewById(R.id.confirm_btn));
        idleUntil("my danmu", () -> texts(danmu).contains("李晓明:大米多少钱一斤"));
        assertEquals("大米多少钱一斤", ((TIMTextElem) TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, "room1001").getLastMsgs(1).get(0).getElement(0)).getText());

        // A like counts once; further taps only float hearts.
        tap(room, R.id.iv_zan);
        tap(room, R.id.iv_zan);
        idleUntil("liked", () -> "129".equals(text(screen, R.id.tv_zan_count)));
        assertEquals(129, ((Number) server.state().find("rooms", "RoomId", 1001).get("PraiseUserNumber")).intValue());

        // A gift: none chosen is refused; the chosen one is paid in gold and goes to the host.
        tap(room, R.id.iv_gift);
        Dialog gifts = dialogWith("100");
        tap(gifts.findViewById(R.id.tv_send));
        assertEquals("请选择您要赠送的礼物", toast());
        RecyclerView giftList = gifts.findViewById(R.id.rv_gift_list);
        tap(rowWith(giftList, "10"));
        tap(gifts.findViewById(R.id.tv_send));
        idleUntil("gift paid", () -> gold("10002") == 90);
        assertEquals(510, gold("10001"), 0.001);
        idleUntil("balance shown", () -> texts(gifts.getWindow().getDecorView()).contains("90"));
        gifts.dismiss();

        // The room's red packet is grabbed.
        idleUntil("red packet", () -> "1份红包".equals(text(screen, R.id.tv_hong_bao_count)));
        tap(room, R.id.rl_hongbao);
        idleUntil("grabbed", () -> texts(danmu).stream().anyMatch(t -> t.startsWith("您本次红包抢到了")));
        idleUntil("none left for me", () -> room.findViewById(R.id.rl_hongbao).getVisibility() == View.GONE);

        // The room's goods on sale, bought from the list.
        tap(room, R.id.rl_live_goods);
        RecyclerView goods = dialogWith("购买").findViewById(R.id.recyclerView);
        idleUntil("goods", () -> count(goods) == 1);
        tap(rowWith(goods, "直播特惠：东北黑木耳500g").findViewById(R.id.tv_goods_shop));
        await(ConfirmOrderActivity.class);
    }

    /** The host's card follows the host; a red packet sent here is paid and announced; the room is shared. */
    @Test
    public void l5_followTheHostAndSendARedPacket() {
        LiveUserActivity room = watch("13800000005");
        tap(room, R.id.riv_img);
        Dialog card = dialogWith("张记粮油");
        tap(card.findViewById(R.id.tv_btn_guanzhu));
        // The app's answer first, so that its toast comes before the next step's.
        idleUntil("followed", () -> "关注成功".equals(toast()));
        assertTrue(server.rows("follows").stream()
                .anyMatch(f -> "10005".equals(String.valueOf(f.get("UserId"))) && "10001".equals(String.valueOf(f.get("PassiveUserId")))));

        tap(room, R.id.iv_send_hongbao);
        Dialog packet = dialogWith("塞进红包");
        type(packet, R.id.et_glod_num, "20");
        type(packet, R.id.et_glod_count, "0");
        tap(packet.findViewById(R.id.tv_confirm_send));
        idleUntil("count refused", () -> "红包个数必须大于0".equals(toast()));
        type(packet, R.id.et_glod_count, "4");
        tap(packet.findViewById(R.id.tv_confirm_send));
        idleUntil("paid", () -> gold("10005") == 2980);
        idleUntil("my packet", () -> "1份红包".equals(text(room, R.id.tv_hong_bao_count)));
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.Group, "room1001").getLastMsgs(3).stream()
                .anyMatch(m -> m.getElement(0) instanceof com.tencent.TIMCustomElem
                        && "hongbao".equals(((com.tencent.TIMCustomElem) m.getElement(0)).getDesc())));

        // Sharing offers WeChat and QQ, not the chat hall; without WeChat on the phone it says so.
        tap(room, R.id.iv_shape);
        Dialog share = dialogWith("微信好友");
        assertEquals(View.GONE, share.findViewById(R.id.tv_shape_room).getVisibility());
        tap(share.findViewById(R.id.tv_shape_wx));
        assertEquals("没有安装微信", toast());
    }
}
