package com.cyvilix.zjr.room;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.bean.MyUserBean;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.cyvilix.zjr.ui.table.RoomFragment;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the chat and live-room job tests: the rooms, other users on the IM, rows found by what they show. */
@Config(shadows = ShadowAudioEngineJni.class)
public abstract class RoomTestCase extends AppTestCase {

    /** The store's live room 东北大米产地直播 (1001), opened by its host from 我的直播间. */
    protected LiveZBActivity goLive() {
        return goLive(STORE, "张记粮油");
    }

    /** The host's own live room, opened from 我的直播间 and gone live; its host's name shows. */
    protected LiveZBActivity goLive(String phone, String host) {
        mineEntry(home(phone), "我的直播间");
        EstablishRoomActivity room = await(EstablishRoomActivity.class);
        tap(room, R.id.tv_confirm);
        LiveZBActivity live = await(LiveZBActivity.class);
        idleUntil("room info", () -> host.equals(text(live, R.id.tv_zhubo)));
        return live;
    }

    /** Opens the live room 东北大米产地直播 (1001, host 10001) from the home page's 直播 tab. */
    protected LiveUserActivity watch(String phone) {
        return watch(phone, "东北大米产地直播", "张记粮油");
    }

    /** Opens the live room with this title from the home page's 直播 tab; its host's name shows. */
    protected LiveUserActivity watch(String phone, String title, String host) {
        HomeTableActivity home = home(phone);
        tapText(home.findViewById(R.id.magic_indicator), "直播");
        RecyclerView live = fragment(home, RoomFragment.class).getView().findViewById(R.id.rv_list2);
        idleUntil("live rooms", () -> count(live) == 2);
        tap(rowWith(live, title));
        LiveUserActivity room = await(LiveUserActivity.class);
        idleUntil("room info", () -> host.equals(text(room, R.id.tv_zhubo)));
        return room;
    }

    /** Another seed user as their own app would have put them on the IM: nickname and name card. */
    protected static void imUser(String userId, String nickName, String company) {
        MyUserBean card = new MyUserBean();
        card.setFaceURL("http://admin.app.example/images/avatar_" + userId + ".png");
        card.setNickName(nickName);
        card.setCompanyName(company);
        card.setYearOverdue("0");
        ImService.setProfile(userId, nickName, JSON.toJSONString(card));
    }

    /** A notice (a custom message with this desc and JSON) sent by a user to a group, as the app sends it. */
    protected static void notice(String sender, String group, String desc, String json) {
        TIMMessage m = new TIMMessage();
        TIMCustomElem e = new TIMCustomElem();
        e.setDesc(desc);
        e.setData(json.getBytes(StandardCharsets.UTF_8));
        m.addElement(e);
        assertTrue(ImService.sendAs(sender, TIMConversationType.Group, group, m));
    }

    /** The roles in a group, as its owner sees them. */
    protected static Map<String, TIMGroupMemberRoleType> roles(String group) {
        Map<String, TIMGroupMemberRoleType> out = new HashMap<>();
        TIMGroupManager.getInstance().getGroupMembers(group, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                for (TIMGroupMemberInfo m : list) {
                    out.put(m.getUser(), m.getRole());
                }
            }
        });
        idleUntil("roles", () -> !out.isEmpty());
        return out;
    }

    /** The row of a RecyclerView that shows this text. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The laid-out row of a ListView that shows this text. */
    protected static View rowWith(ListView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
