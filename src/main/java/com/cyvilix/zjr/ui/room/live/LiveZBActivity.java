/*
 * Host side of a live room: pushes camera and microphone to the room's push URL and reports the
 * room status through the presenter. myHandle creates the pusher and its config, and installs a
 * listener that shows a toast when the network is busy. On disconnect, the listener sends status 4
 * and finishes. startPlay asks for camera and audio permissions and starts pushing and previewing
 * only once both are granted. endPlay stops both and also sends status 4.
 */
package com.cyvilix.zjr.ui.room.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.cyvilix.zjr.R;

public class LiveZBActivity extends BaseLiveActivity {

    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;


    /**
     * Unlike LiveUserActivity.start, opens the activity with no wait check.
     */
    public static void start(Context context, String roomId, String userId) {
        Intent intent = new Intent(context, LiveZBActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void myHandle() {

        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();

        // Called before the Bitmap overload below; both calls change the same config object before
        // setConfig applies it.
        mLivePushConfig.setPauseImg(300, 5);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish);
        mLivePushConfig.setPauseImg(bitmap);
        mLivePushConfig.setBeautyFilter(5, 5, 5);

        // Applied only after every config value above is set.
        mLivePusher.setConfig(mLivePushConfig);

        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle bundle) {
                if (event == TXLiveConstants.PUSH_WARNING_NET_BUSY) {
                    ToastUtils.showShort("您当前的网络状况不佳，推荐您离 WiFi 近一点，尽量不要让 WiFi 穿墙");
                } else if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
                    ToastUtils.showShort("此房间已超时，请重新申请直播间");
                    // Sends the same status 4 as stopRtmpPublish, so a disconnect leaves the room
                    // marked the same way as a normal stop.
                    mPresenter.updateRoomStatus(roomId, 4);
                    finish();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        setGoodsType(0);

        tvGoodsTitle.setText("直播商品管理");

        ivGift.setVisibility(View.GONE);
    }

    @Override
    public void startPlay() {
        // The request is asynchronous: pushing starts only in the callback, and only when every
        // requested permission is granted.
        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        mLivePusher.startPusher(roomItem1Bean.getPushUrl());
                        mLivePusher.startCameraPreview(mCaptureView);
                        //设置已开播
                        mPresenter.updateRoomStatus(roomId, 3);
                    } else {
                        ToastUtils.showShort("未开启摄像头、录音权限，无法使用此功能");
                        // A refusal finishes the activity before status 3 is ever sent.
                        finish();
                    }
                });
    }

    @Override
    protected void switchCamera() {
        mLivePusher.switchCamera();
    }

    /**
     * 停止RTMP推流
     */
    public void stopRtmpPublish() {
        mLivePusher.stopCameraPreview(true);//停止摄像头预览
        mLivePusher.stopPusher();//停止Rtmp推流
        // Detaching the listener keeps later push events from calling finish or updateRoomStatus
        // again.
        mLivePusher.setPushListener(null);
        mPresenter.updateRoomStatus(roomId, 4);//设置未开播
    }

    @Override
    public void endPlay() {
        stopRtmpPublish();
    }

    @Override
    public void pausePlay() {
        // The null check covers calls that arrive before myHandle has created the pusher.
        if (mLivePusher != null) {
            mCaptureView.onPause();
            mLivePusher.pausePusher();
        }
    }

    @Override
    public void resumePlay() {
        if (mLivePusher != null) {
            mCaptureView.onResume();
            mLivePusher.resumePusher();
        }
    }
}
