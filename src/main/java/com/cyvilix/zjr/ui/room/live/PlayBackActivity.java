/*
 * Plays a room's recorded broadcasts one after another in the live-room screen. myHandle builds a
 * TXVodPlayer, hides the live-only controls and wires the seek bar and pause button. startPlay
 * asks playBackPresenter for the recordings, and startRecordPlay plays the list from its last
 * entry backward, starting the next clip each time the player reports a switch. Each progress
 * event refreshes duration, which both the seek bar and the countdown label depend on.
 */
package com.cyvilix.zjr.ui.room.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.PlayBackBean;
import com.cyvilix.zjr.presener.live.vp.PlayBackVP;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PlayBackActivity extends BaseLiveActivity implements PlayBackVP.View {

  private TXVodPlayer mVodPlayer;
  /**
   * True while playing; each tap on the pause button flips it and picks the matching icon.
   */
  private boolean isResume = true;
  /**
   * Clip length taken from the latest progress event and used to turn a seek-bar percentage into a
   * seek target; it stays zero until the first such event.
   */
  private int duration;
  /**
   * Index of the next recording to start; it counts down toward zero.
   */
  private int page;

  public static void start(Context context, String roomId, String userID) {
    Intent intent = new Intent(context, PlayBackActivity.class);
    intent.putExtra("roomId", roomId);
    intent.putExtra("userId", userID);
    context.startActivity(intent);
  }

  @Override
  public void myHandle() {
    mVodPlayer = new TXVodPlayer(this);
    mVodPlayer.setPlayerView(mCaptureView);
    llProgress.setVisibility(View.VISIBLE);
    ivSendHongbao.setVisibility(View.GONE);
    rlHongbao.setVisibility(View.GONE);
    ivGift.setVisibility(View.GONE);
    ivZhaoFans.setVisibility(View.GONE);
    rlLiveGoods.setVisibility(View.GONE);
    ivSwitchCamera.setVisibility(View.GONE);
    sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar holds a percentage: with progress 40 and duration 125 the player seeks to 50.
        mVodPlayer.seek((int) (seekBar.getProgress() / 100.0 * duration));
      }
    });
    ivResume.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (isResume) {
          isResume = false;
          mVodPlayer.pause();
          ivResume.setImageResource(R.drawable.ic_live_resume);
        } else {
          isResume = true;
          mVodPlayer.resume();
          ivResume.setImageResource(R.drawable.ic_live_pause);
        }
      }
    });
    isHuiFang = true;
  }

  @Override
  public void startPlay() {
    playBackPresenter.getRecordPlayList(roomItem1Bean.getRoomId() + "");
  }

  @Override
  public void endPlay() {
    mVodPlayer.stopPlay(true);
    mCaptureView.onDestroy();
  }

  @Override
  public void pausePlay() {
    mVodPlayer.pause();
  }

  @Override
  public void resumePlay() {
    mVodPlayer.resume();
  }

  @Override
  public void startRecordPlay(List<PlayBackBean> lists) {
    mVodPlayer.seek(0);
    // Playback starts at the end of the list, so lists must hold at least one entry; with three
    // entries, index 2 plays now and page becomes 1.
    page = lists.size() - 1;
    mVodPlayer.startPlay(lists.get(page).getRecord_file_url());
    page--;
    mVodPlayer.setVodListener(new ITXVodPlayListener() {
      @SuppressLint("SimpleDateFormat")
      @Override
      public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == 2005) {
          duration = bundle.getInt("EVT_PLAY_DURATION");
          int time = bundle.getInt("EVT_PLAY_PROGRESS");
          if (sbProgress != null) {
            // Example: time 20 of duration 125 gives progress 16.
            sbProgress.setProgress((int) (time / (double) duration * 100));
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//时间格式
            df.setTimeZone(timeZone);
            // Shows remaining time, not elapsed time: (125 - 20) seconds formats as 00:01:45, and
            // the UTC zone keeps the local offset out of the hours.
            String videoProgressTime = TimeUtils.date2String(new Date((duration) * 1000 - time * 1000), df);
            tvLiveTime.setText(videoProgressTime);
          }
        } else if (event == 2006) {//切换到新的视频
          // When page is below zero, the recording at index 0 has already been started and nothing
          // further plays.
          if (page >= 0) {
            mVodPlayer.startPlay(lists.get(page).getRecord_file_url());
            page--;
          }
        }
      }

      @Override
      public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

      }
    });
  }
}
