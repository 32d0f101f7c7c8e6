package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupMemberRoleType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Job L6: the host moderates the live room: managers, mute, kick with a ban, inviting fans. */
public class ModerateLiveTest extends RoomTestCase {

    /** A touch on a field, as a finger puts it there. */
    private static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The card of the viewer whose danmu line shows this text. */
    private static Dialog cardFrom(LiveZBActivity live, String line) {
        RecyclerView danmu = live.findViewById(R.id.rv_danmu);
        idleUntil("danmu " + line, () -> texts(danmu).contains(line));
        Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(rowWith(danmu, line));
        idleUntil("card", () -> dialog() != null && dialog() != last && dialog().findViewById(R.id.et_kick_out) != null);
        return dialog();
    }

    @Test
    public void l6_moderateTheLiveRoom() {
        LiveZBActivity live = goLive();
        imUser("10002", "李晓明", "晓明农资店");
        imUser("10003", "王芳", "武汉芳华茶业有限公司");

        // Viewers: the host makes one a manager.
        tap(live, R.id.fl_browse_count);
        RecyclerView viewers = dialogWith("在线用户").findViewById(R.id.recyclerView);
        idleUntil("viewers", () -> count(viewers) == 2);
        tap(rowWith(viewers, "王芳").findViewById(R.id.tv_menu));
        idleUntil("manager", () -> roles("room1001").get("10003") == TIMGroupMemberRoleType.Admin);

        // Mute from a viewer's card: the IM then refuses their messages.
        say("10002", TIMConversationType.Group, "room1001", "便宜点");
        Dialog card = cardFrom(live, "李晓明:便宜点");
        touch(card.findViewById(R.id.et_excuse));
        type(card, R.id.et_excuse, "5");
        tap(card.findViewById(R.id.tv_btn_tichu));
        idleUntil("muted", () -> "禁言成功".equals(toast()));
        assertFalse(ImService.sendAs("10002", TIMConversationType.Group, "room1001", message("再便宜点")));

        // Kick with a ban of 10 minutes: the notice names the member, who leaves the group and the viewers.
        card = cardFrom(live, "李晓明:便宜点");
        touch(card.findViewById(R.id.et_kick_out));
        type(card, R.id.et_kick_out, "10");
        tap(card.findViewById(R.id.tv_btn_tichu));
        idleUntil("kicked", () -> "踢出成功".equals(toast()));
        assertFalse(roles("room1001").containsKey("10002"));
        idleUntil("left the viewers", () -> count(live.findViewById(R.id.rv_browse)) == 1);
        TIMCustomElem notice = (TIMCustomElem) com.tencent.TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, "room1001").getLastMsgs(1).get(0).getElement(0);
        assertEquals("tichu", notice.getDesc());
        assertTrue(new String(notice.getData(), StandardCharsets.UTF_8).contains("\"tiChuTime\":600"));

        // Invite fans: each invited one gets a notice.
        tap(live, R.id.iv_zhao_fans);
        RecyclerView fans = dialogWith("粉丝").findViewById(R.id.recyclerView);
        idleUntil("fans", () -> count(fans) == 2);
        tap(rowWith(fans, "王芳").findViewById(R.id.tv_menu));
        idleUntil("invited", () -> server.rows("notices").stream().anyMatch(n -> "10003".equals(String.valueOf(n.get("ReceiveUserId")))
                && String.valueOf(n.get("Notice_Content")).contains("东北大米产地直播")));
    }

    /**
     * A viewer who taps a live room enters that room (host, chat, likes) and is listed there; its host,
     * gone live in it, counts and lists them, makes them a manager and kicks them.
     */
    @Test
    public void l6_aViewerWhoCameInIsCountedAndModerated() {
        LiveUserActivity room = watch("13800000005", "恩施玉露采茶直播", "王芳");
        assertEquals("12", text(room, R.id.tv_zan_count));
        imUser("10003", "王芳", "武汉芳华茶业有限公司");
        say("10003", TIMConversationType.Group, "room1007", "新茶到了");
        idleUntil("the room's chat", () -> texts(room.findViewById(R.id.rv_danmu)).contains("王芳:新茶到了"));
        idleUntil("listed", () -> count(room.findViewById(R.id.rv_browse)) == 1);

        LiveZBActivity live = goLive("13800000003", "王芳");
        assertEquals("1", text(live, R.id.tv_browse_count));
        tap(live, R.id.fl_browse_count);
        RecyclerView viewers = dialogWith("在线用户").findViewById(R.id.recyclerView);
        idleUntil("viewers", () -> count(viewers) == 1);
        tap(rowWith(viewers, "荆楚农场").findViewById(R.id.tv_menu));
        idleUntil("manager", () -> roles("room1007").get("10005") == TIMGroupMemberRoleType.Admin);

        imUser("10005", "荆楚农场", "宜昌荆楚生态农场");
        say("10005", TIMConversationType.Group, "room1007", "有明前茶吗");
        Dialog card = cardFrom(live, "荆楚农场:有明前茶吗");
        touch(card.findViewById(R.id.et_kick_out));
        type(card, R.id.et_kick_out, "10");
        tap(card.findViewById(R.id.tv_btn_tichu));
        idleUntil("kicked", () -> "踢出成功".equals(toast()));
        assertFalse(roles("room1007").containsKey("10005"));
        idleUntil("left the viewers", () -> count(live.findViewById(R.id.rv_browse)) == 0);
    }

    /** A viewer kicked with a ban leaves and may not come back before it ends; a muted viewer's danmu is refused. */
    @Test
    public void kickedViewerIsKeptOutAndMutedViewerIsRefused() {
        LiveUserActivity room = watch(BUYER);
        ImService.mute("room1001", "10002", 300);
        sendAsHost("qinyan", "{\"nickUser\":\"李晓明\",\"userId\":\"10002\",\"s\":300}");
        RecyclerView danmu = room.findViewById(R.id.rv_danmu);
        idleUntil("mute notice", () -> texts(danmu).contains("系统：李晓明已被禁言5分钟"));
        tap(room, R.id.tv_msg);
        Dialog input = dialogWith("发送");
        type(input, R.id.et_input_message, "为什么禁言");
        tap(input.findViewById(R.id.confirm_btn));
        idleUntil("refused", () -> "你已被禁言".equals(toast()));

        long now = System.currentTimeMillis() / 1000;
        sendAsHost("tichu", "{\"userId\":\"10002\",\"startTime\":" + now + ",\"tiChuTime\":600,\"nickName\":\"李晓明\",\"roomId\":\"1001\"}");
        idleUntil("kicked out", room::isFinishing);
        assertEquals("你已经被踢出直播间", toast());
        com.cyvilix.zjr.utils.util.LiveGoRoomUtil.goRoom(room, "1001", "10001", 3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    private static void sendAsHost(String desc, String json) {
        notice("10001", "room1001", desc, json);
    }
}
