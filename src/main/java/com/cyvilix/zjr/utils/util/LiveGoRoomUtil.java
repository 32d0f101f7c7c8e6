package com.cyvilix.zjr.utils.util;

import android.content.Context;

import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.cyvilix.zjr.ui.room.live.PlayBackActivity;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a video room on the right screen, and the room's moderation helpers. A room's chat runs in
 * its IM group, which also holds the room's managers and mutes: the IM refuses a muted member's
 * message with 10017, which the room screen reports.
 */
public class LiveGoRoomUtil {

    /**
     * Room status: broadcasting now.
     */
    public static final int ROOM_LIVE = 3;
    /**
     * Room status: ended, its recording can be replayed.
     */
    public static final int ROOM_ENDED = 4;

    /**
     * True once a mute notice for the current user has come in the room on screen; cleared by
     * isTichu.
     */
    public static boolean isYiYan;

    /**
     * Runs when the current user may speak.
     */
    public interface OnAllowListener {
        void onAllow();
    }

    /**
     * An ended room opens its replay; the host's own room opens the push screen; a live room
     * opens the viewer screen; any other room has not started yet.
     */
    public static void goRoom(Context ctx, String roomId, String anchorUserId, int roomStatus) {
        if (roomStatus == ROOM_ENDED) {
            PlayBackActivity.start(ctx, roomId, anchorUserId);
            return;
        }
        UserBean me = UserManager.getUser();
        if (me != null && anchorUserId != null && anchorUserId.equals(me.getUserInfo_ID())) {
            LiveZBActivity.start(ctx, roomId, anchorUserId);
        } else if (roomStatus == ROOM_LIVE) {
            LiveUserActivity.start(ctx, roomId, anchorUserId);
        } else {
            ToastUtils.showToast("开播时间未到，敬请期待");
        }
    }

    /**
     * The same routing for an entry from another place than a room list; from is that place
     * (1 is an invitation notice).
     */
    public static void goRoom(Context ctx, String roomId, String anchorUserId, int roomStatus, int from) {
        goRoom(ctx, roomId, anchorUserId, roomStatus);
    }

    /**
     * Lets userId speak in the room. Whether a mute still holds is the IM's to judge, on each
     * message: so the flag is cleared (a newly opened room starts without it) and the message
     * held back for it, if any (listener, may be null), goes out.
     */
    public static void isTichu(String roomId, String userId, final OnAllowListener listener) {
        isYiYan = false;
        if (listener != null) {
            listener.onAllow();
        }
    }

    /**
     * Mutes userId in the room for the given minutes. The backend puts the mute on the member in
     * the room's IM group, which only it knows by the room id.
     */
    public static void setYiYan(String roomId, String userId, long minutes, CommonCallBack<BaseBean> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("minute", String.valueOf(minutes));
        OKHttpManager.get(AppConstants.CPS_URL + "api/live/setroomusersilence", params, cb);
    }

    /**
     * Told when userId is made a manager of the room (flag 1) or is one no more (0). The role is
     * the room's IM group's, which the caller has already changed and which the room screens read
     * back from the IM, so nothing else is kept.
     */
    public static void setManger(String roomId, String userId, int flag) {
    }
}
