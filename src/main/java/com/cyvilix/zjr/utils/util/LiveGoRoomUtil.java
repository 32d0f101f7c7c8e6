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
 * Opens a video room on the right screen, and the room moderation calls: mute a viewer, set or
 * unset a manager, and check whether the current user may speak.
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
     * True while the current user is muted in the room on screen. Set by the room's mute message
     * and by isTichu.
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
     * Asks the server whether userId is muted in the room. Muted: isYiYan stays true and, when a
     * listener is given, a toast says how long is left. Not muted: isYiYan is cleared and the
     * listener (may be null) runs.
     */
    public static void isTichu(String roomId, String userId, final OnAllowListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        OKHttpManager.get(AppConstants.CPS_URL + "api/live/getroomusersilence", params, new CommonCallBack<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                long secondsLeft = 0;
                if (bean != null && bean.getStatus() == 1 && bean.getResult() instanceof Number) {
                    secondsLeft = ((Number) bean.getResult()).longValue();
                }
                if (secondsLeft > 0) {
                    isYiYan = true;
                    if (listener != null) {
                        long minutes = (secondsLeft + 59) / 60;
                        ToastUtils.showToast("你已被禁言，" + minutes + "分钟后可发言");
                    }
                } else {
                    isYiYan = false;
                    if (listener != null) {
                        listener.onAllow();
                    }
                }
            }
        });
    }

    /**
     * Mutes userId in the room for the given minutes.
     */
    public static void setYiYan(String roomId, String userId, long minutes, CommonCallBack<BaseBean> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("minute", String.valueOf(minutes));
        OKHttpManager.get(AppConstants.CPS_URL + "api/live/setroomusersilence", params, cb);
    }

    /**
     * Makes userId a manager of the room (flag 1) or takes it back (flag 0). A refusal is shown
     * as a toast.
     */
    public static void setManger(String roomId, String userId, int flag) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("type", String.valueOf(flag));
        OKHttpManager.get(AppConstants.CPS_URL + "api/live/setroommanager", params, new CommonCallBack<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean != null && bean.getStatus() != 1) {
                    ToastUtils.showToast(bean.getMessage());
                }
            }
        });
    }
}
