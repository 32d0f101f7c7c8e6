/*
 * Viewer side of a live room: plays the room's RTMP stream in the shared video view. start first
 * checks a stored TiChuBean for the room and either opens the activity or shows how long the
 * current user must still wait. The BaseLiveActivity hooks run in order: myHandle builds the
 * player, the dialog and the play listener; startPlay starts playback and calls addRoomUser;
 * pause, resume and end act on that same player. myHandle must run before the others, because they
 * dereference mLivePlayer and loadingDialog1.
 */
package com.cyvilix.zjr.ui.room.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.bean.TiChuBean;
import com.cyvilix.zjr.widget.LoadingDialog;

public class LiveUserActivity extends BaseLiveActivity {


    private LoadingDialog loadingDialog1;
    private TXLivePlayer mLivePlayer;

    /**
     * Opens the activity unless the stored TiChuBean for this room names the current user and its
     * wait has not yet run out.
     */
    public static void start(Context context, String roomId, String userId) {
        Intent intent = new Intent(context, LiveUserActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userId", userId);
        if (UserManager.getTiChu(roomId) == null) {
            context.startActivity(intent);
        } else {
            TiChuBean tiChuBean = UserManager.getTiChu(roomId);
            if (roomId.equals(tiChuBean.getRoomId()) &&
                    UserManager.getUser().getUserInfo_ID().equals(tiChuBean.getUserId())) {
                // Compares against the current time in whole seconds (milliseconds divided by
                // 1000), so startTime and tiChuTime must both be in seconds.
                if (tiChuBean.getStartTime() + tiChuBean.getTiChuTime() > (TimeUtils.getNowMills() / 1000)) {
                    // Remaining minutes, rounded down: with startTime 1000, tiChuTime 600 and now
                    // 1250, 350 s remain and hTime is 5.
                    long hTime = ((tiChuBean.getStartTime() + tiChuBean.getTiChuTime()) - (TimeUtils.getNowMills() / 1000)) / 60;
                    // An hTime of 0 or 1, meaning less than 120 s left, falls through to the
                    // message that gives the wait in seconds.
                    if (hTime > 1) {
                        ToastUtils.showShort("您已被禁止进入房间请等待" + hTime + "分钟");
                    } else {
                        ToastUtils.showShort("您已被禁止进入房间请等待"
                                + ((tiChuBean.getStartTime() + tiChuBean.getTiChuTime()) - (TimeUtils.getNowMills() / 1000))
                                + "秒");
                    }

                } else {
                    context.startActivity(intent);
                }
            } else {
                // A stored entry for another room or another user does not block entry.
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void myHandle() {

        loadingDialog1 = new LoadingDialog(this);

        tvGoodsTitle.setText("购买直播商品");

        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mCaptureView);

        setGoodsType(1);

        ivZhaoFans.setVisibility(View.GONE);
        ivSwitchCamera.setVisibility(View.GONE);

        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // Events 2006, -2301 and 2004 each close the loading dialog. The first two also
                // show a toast and finish the activity, while 2004 only closes the dialog.
                if (event == 2006) {
                    // The isShowing check makes cancel a no-op when the dialog is already closed.
                    if (loadingDialog1.isShowing()) {
                        loadingDialog1.cancel();
                    }
                    ToastUtils.showShort("直播已结束");
                    finish();
                } else if (event == -2301) {
                    if (loadingDialog1.isShowing()) {
                        loadingDialog1.cancel();
                    }
                    ToastUtils.showShort("网络断连，且经多次重连亦不能恢复。");
                    finish();
                } else if (event == 2004) {
                    if (loadingDialog1.isShowing()) {
                        loadingDialog1.cancel();
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });

        ivShape.setVisibility(View.VISIBLE);
    }


    @Override
    public void startPlay() {
        // Needs roomItem1Bean to be loaded before this call; the dialog shown next stays up until
        // the play listener closes it.
        mLivePlayer.startPlay(roomItem1Bean.getPull_Rtmp_Url(), TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        mPresenter.addRoomUser(roomId);
        loadingDialog1.setMessage("加载中..");
        loadingDialog1.show();
    }

    @Override
    public void endPlay() {
        mLivePlayer.stopPlay(true);
        // Null checks are needed because the binding's unbind sets these fields to null.
        if (mCaptureView != null) {
            mCaptureView.onDestroy();
        }
        if (rvGift != null) {
            rvGift.onDestroy();
        }
    }

    @Override
    public void pausePlay() {
        // Unlike endPlay, pause and resume leave the views untouched.
        mLivePlayer.pause();
    }

    @Override
    public void resumePlay() {
        mLivePlayer.resume();
    }
}
