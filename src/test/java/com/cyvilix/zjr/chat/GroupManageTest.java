package com.cyvilix.zjr.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.room.RoomTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.room.activity.ApplyListActivity;
import com.cyvilix.zjr.ui.room.activity.GroupManagerActivity;
import com.cyvilix.zjr.ui.room.activity.InvitationUserListActivity;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.room.bean.ApplyUserBean;
import com.tencent.ImService;
import com.tencent.TIMGroupMemberRoleType;

import org.junit.Test;

/** Job R4: the owner of a group room handles join applications, invites users and sets managers. */
public class GroupManageTest extends RoomTestCase {
    private static final String SECOND_STORE = "13800000005";

    @Test
    public void r4_applicationsInvitationsAndManagers() {
        HomeTableActivity home = home(SECOND_STORE);
        RecyclerView rooms = tab(home, 1).getView().findViewById(R.id.rv_list4);
        idleUntil("group rooms", () -> count(rooms) == 2);
        // Two users ask to join 湖北农资采购群 (room1005), which 10005 owns.
        ImService.applyAs("10002", "room1005", JSON.toJSONString(new ApplyUserBean("李晓明", "李晓明", "")));
        ImService.applyAs("10003", "room1005", JSON.toJSONString(new ApplyUserBean("王芳", "王芳", "")));

        tap(row(rooms, 0).findViewById(R.id.tv_go_room));
        TextImageEstablishActivity room = await(TextImageEstablishActivity.class);
        idleUntil("manage menu", () -> room.findViewById(R.id.iv_menu).getVisibility() == View.VISIBLE);
        tap(room, R.id.iv_menu);
        GroupManagerActivity manage = await(GroupManagerActivity.class);
        idleUntil("members", () -> "群成员(1)".equals(text(manage, R.id.tv_count)));

        // Applications: the newest first; one accepted, one refused.
        tap(manage, R.id.tv_apply);
        ApplyListActivity apply = await(ApplyListActivity.class);
        RecyclerView list = apply.findViewById(R.id.recyclerView);
        idleUntil("applications", () -> count(list) == 2);
        assertEquals("王芳", text(row(list, 0), R.id.tv_name));
        tap(row(list, 1).findViewById(R.id.tv_tongyi));
        idleUntil("accepted", () -> "已同意".equals(text(row(list, 1), R.id.tv_state)));
        tap(row(list, 0).findViewById(R.id.tv_jujue));
        idleUntil("refused", () -> "已拒绝".equals(text(row(list, 0), R.id.tv_state)));
        // The app's answer first, so that its toast comes before the next step's.
        idleUntil("joined", () -> "加入成功".equals(toast()));
        assertTrue(server.rows("roomgroups").stream()
                .anyMatch(m -> "room1005".equals(m.get("ChartRoomId")) && "10002".equals(m.get("UserId"))));
        tap(apply, R.id.iv_back);

        // Back on the manager screen, the new member is listed; the owner makes them a manager.
        returnTo(manage);
        idleUntil("two members", () -> "群成员(2)".equals(text(manage, R.id.tv_count)));
        RecyclerView members = manage.findViewById(R.id.rv_list);
        idleUntil("member avatars", () -> count(members) == 2);
        int at = "李晓明".equals(text(row(members, 0), R.id.tv_name)) ? 0 : 1;
        tap(row(members, at));
        tapText(dialog().getWindow().getDecorView(), "设为管理员");
        idleUntil("manager set", () -> "设置成功".equals(toast()));
        assertEquals(TIMGroupMemberRoleType.Admin, roles("room1005").get("10002"));

        // Invitations: users outside the group; an invited one leaves the list.
        tap(manage, R.id.tv_invite);
        InvitationUserListActivity invite = await(InvitationUserListActivity.class);
        RecyclerView users = invite.findViewById(R.id.recyclerView);
        idleUntil("users", () -> count(users) == 2);
        int wang = "王芳".equals(text(row(users, 0), R.id.tv_nickname)) ? 0 : 1;
        tap(row(users, wang).findViewById(R.id.ll_item));
        idleUntil("invited", () -> count(users) == 1);
        assertTrue(server.rows("roomgroups").stream()
                .anyMatch(m -> "room1005".equals(m.get("ChartRoomId")) && "10003".equals(m.get("UserId"))));
    }

    /** An open invitation is accepted when the invited user opens the app, and told to the server. */
    @Test
    public void invitationIsAcceptedOnOpeningTheApp() {
        ImService.createGroup("room1005", "10005", true);
        ImService.invite("room1005", "10005", "10002");
        home(BUYER);
        idleUntil("joined", () -> roles("room1005").containsKey("10002"));
        idleUntil("told the server", () -> server.rows("roomgroups").stream()
                .anyMatch(m -> "room1005".equals(m.get("ChartRoomId")) && "10002".equals(m.get("UserId"))));
    }
}
