package com.cyvilix.zjr.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.room.RoomTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.table.RoomFragmentV2;
import com.tencent.TIMConversationType;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Test;

import java.util.List;

/** Jobs R1 and R2: group rooms on tab 1, applying to join, and the chat in a group room. */
public class GroupChatTest extends RoomTestCase {

    @Test
    public void r1_browseGroupRoomsAndApplyToJoin() {
        HomeTableActivity home = home(BUYER);
        RoomFragmentV2 f = (RoomFragmentV2) tab(home, 1);
        RecyclerView list = f.getView().findViewById(R.id.rv_list4);
        idleUntil("group rooms", () -> count(list) == 2);
        assertEquals("湖北农资采购群", text(row(list, 0), R.id.tv_room_name));
        assertEquals("武汉粮油交流群", text(row(list, 1), R.id.tv_room_name));

        // Not a member of the first: the application dialog; an empty name is refused.
        tap(row(list, 0).findViewById(R.id.tv_go_room));
        Dialog apply = dialog();
        assertNotNull(apply);
        tap(apply.findViewById(R.id.tv_confirm));
        assertEquals("请输入您的姓名", toast());
        type(apply, R.id.et_name, "李晓明");
        tap(apply.findViewById(R.id.tv_confirm));
        idleUntil("applied", () -> "申请成功".equals(toast()));
        assertTrue(!apply.isShowing());

        // A member of the second: the room opens.
        tap(row(list, 1).findViewById(R.id.tv_go_room));
        TextImageEstablishActivity room = await(TextImageEstablishActivity.class);
        assertEquals("武汉粮油交流群", text(room, R.id.tv_title));
    }

    /** Enters the seed group room 武汉粮油交流群 (room1004, RoomId 1004) from tab 1 as a member. */
    private ChatFragment enterGroupRoom(String phone) {
        HomeTableActivity home = home(phone);
        RoomFragmentV2 f = (RoomFragmentV2) tab(home, 1);
        RecyclerView list = f.getView().findViewById(R.id.rv_list4);
        idleUntil("group rooms", () -> count(list) == 2);
        imUser("10001", "张记粮油", "武汉张记粮油有限公司");
        imUser("10002", "李晓明", "晓明农资店");
        say("10001", TIMConversationType.Group, "room1004", "今日粳米报价3.2元");
        tap(row(list, 1).findViewById(R.id.tv_go_room));
        TextImageEstablishActivity room = await(TextImageEstablishActivity.class);
        ChatFragment chat = fragment(room, ChatFragment.class);
        idleUntil("history", () -> chat.getView() != null && texts(chatList(chat)).contains("今日粳米报价3.2元"));
        return chat;
    }

    private static ListView chatList(ChatFragment chat) {
        return chat.getView().findViewById(R.id.rv_list);
    }

    @Test
    public void r2_chatInGroupRoom() {
        ChatFragment chat = enterGroupRoom(BUYER);
        View v = chat.getView();
        // Text: an empty one is refused, a typed one is sent, stored and shown on my side.
        tap(v.findViewById(R.id.btn_send));
        assertEquals("请输入内容", toast());
        type(v, R.id.et_input, "有东北大米吗");
        tap(v.findViewById(R.id.btn_send));
        idleUntil("my text", () -> texts(chatList(chat)).contains("有东北大米吗"));
        List<TIMMessage> stored = TIMManager.getInstance().getConversation(TIMConversationType.Group, "room1004").getLastMsgs(5);
        assertEquals("有东北大米吗", ((TIMTextElem) stored.get(0).getElement(0)).getText());
        assertEquals("", ((EditText) v.findViewById(R.id.et_input)).getText().toString());
        // Another member's message arrives through the IM's listeners.
        say("10001", TIMConversationType.Group, "room1004", "有的，五常稻花香");
        idleUntil("reply", () -> texts(chatList(chat)).contains("有的，五常稻花香"));

        // An image picked in the system picker is sent as an image message.
        tap(v.findViewById(R.id.btn_add));
        tap(v.findViewById(R.id.btn_image));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(chat.getActivity()).peekNextStartedActivityForResult().intent.getAction());
        pickPictures(chat.getActivity(), 1);
        idleUntil("image sent", () -> TIMManager.getInstance().getConversation(TIMConversationType.Group, "room1004")
                .getLastMsgs(1).get(0).getElement(0) instanceof TIMImageElem);

        // A red packet: the dialog checks the count, then the packet is paid and shown as a card,
        // which a tap grabs.
        tap(v.findViewById(R.id.btn_hongbao));
        Dialog packet = dialog();
        type(packet, R.id.et_glod_num, "10");
        type(packet, R.id.et_glod_count, "30");
        tap(packet.findViewById(R.id.tv_confirm_send));
        assertEquals("红包个数必须小于20", toast());
        type(packet, R.id.et_glod_count, "2");
        tap(packet.findViewById(R.id.tv_confirm_send));
        idleUntil("packet card", () -> texts(chatList(chat)).contains("李晓明的红包"));
        assertEquals(1, server.rows("redpackets").stream().filter(p -> "10002".equals(p.get("UserId"))).count());
        tap(rowWith(chatList(chat), "李晓明的红包").findViewById(R.id.right_message));
        idleUntil("grabbed", () -> texts(chatList(chat)).stream().anyMatch(t -> t.startsWith("抢到了李晓明的")));
    }

    /** A member's card (tap on their avatar) gives the owner mute and kick; both act on the IM group. */
    @Test
    public void memberCardLetsTheOwnerMuteAndKick() {
        ChatFragment chat = enterGroupRoom(STORE);
        say("10002", TIMConversationType.Group, "room1004", "求购复合肥");
        idleUntil("member text", () -> texts(chatList(chat)).contains("求购复合肥"));

        tap(rowWith(chatList(chat), "求购复合肥").findViewById(R.id.left_avatar));
        Dialog card = card(null);
        assertEquals("李晓明", text(card.findViewById(R.id.tv_nick_name).getRootView(), R.id.tv_nick_name));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_btn_kick_out).getVisibility());
        tap(card.findViewById(R.id.tv_btn_forbidden_words));
        assertEquals("请输入禁言时间", toast());

        tap(rowWith(chatList(chat), "求购复合肥").findViewById(R.id.left_avatar));
        Dialog mute = card(card);
        type(mute, R.id.et_excuse, "5");
        tap(mute.findViewById(R.id.tv_btn_forbidden_words));
        idleUntil("muted", () -> "禁言成功".equals(toast()));
        assertTrue(!com.tencent.ImService.sendAs("10002", TIMConversationType.Group, "room1004", message("还在吗")));

        tap(rowWith(chatList(chat), "求购复合肥").findViewById(R.id.left_avatar));
        tap(card(mute).findViewById(R.id.tv_btn_kick_out));
        idleUntil("kicked", () -> "踢出成功".equals(toast()));
        idleUntil("left the room's members", () -> server.rows("roomgroups").stream()
                .noneMatch(m -> "room1004".equals(m.get("ChartRoomId")) && "10002".equals(m.get("UserId"))));
        assertTrue(!chat.getActivity().isFinishing());
    }

    /** A kick notice closes the room only for the member it names. */
    @Test
    public void kickNoticeClosesTheRoomOnlyForTheNamedMember() {
        ChatFragment chat = enterGroupRoom(BUYER);
        com.tencent.ImService.addGroupMember("room1004", "10003", com.tencent.TIMGroupMemberRoleType.Normal);
        kick("10003");
        idleUntil("notice passed", () -> com.tencent.TIMManager.getInstance().getConversation(TIMConversationType.Group, "room1004")
                .getLastMsgs(1).size() == 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!chat.getActivity().isFinishing());
        kick("10002");
        idleUntil("closed", () -> chat.getActivity().isFinishing());
        assertEquals("您已被踢出该群", toast());
    }

    /** A member muted in the group is told so when a message is refused. */
    @Test
    public void mutedMemberIsTold() {
        ChatFragment chat = enterGroupRoom(BUYER);
        com.tencent.ImService.mute("room1004", "10002", 300);
        type(chat.getView(), R.id.et_input, "还能说话吗");
        tap(chat.getView().findViewById(R.id.btn_send));
        idleUntil("refused", () -> "您已被禁言".equals(toast()));
    }

    /** In the chat hall the owner's card of a member offers mute but no kick. */
    @Test
    public void hallCardHasNoKick() {
        HomeTableActivity home = home(STORE);
        tab(home, 2);
        // The hall's chat is put in once the hall's info has come.
        ChatFragment hall = fragment(home, ChatFragment.class);
        com.tencent.ImService.applyAs("10002", "chathall", "");
        imUser("10002", "李晓明", "晓明农资店");
        say("10002", TIMConversationType.Group, "chathall", "大家好");
        idleUntil("hall message", () -> texts(chatList(hall)).contains("大家好"));
        // The member's role is asked for half a second after the chat opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        tap(rowWith(chatList(hall), "大家好").findViewById(R.id.left_avatar));
        Dialog card = card(null);
        assertEquals(View.GONE, card.findViewById(R.id.tv_btn_kick_out).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_btn_forbidden_words).getVisibility());
    }

    /** The member card that opens after the sender's info has come, other than the last one. */
    private static Dialog card(Dialog last) {
        idleUntil("member card", () -> dialog() != null && dialog() != last && dialog().findViewById(R.id.tv_btn_kick_out) != null);
        return dialog();
    }

    private static void kick(String userId) {
        notice("10001", "room1004", "tichu", "{\"nickUser\":\"x\",\"userId\":\"" + userId + "\",\"s\":-1}");
    }
}
