/*
 * Connects BaseLiveActivity's view fields to the views in its window and sends clicks on twelve
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the view in a private field so that unbind can detach the listener
 * later. unbind may run only once: it nulls every bound field, removes every listener, and throws
 * if called again.
 */
package com.cyvilix.zjr.ui.room.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wapchief.likestarlibrary.like.TCHeartLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.cyvilix.zjr.widget.gift.RewardLayout;

public class BaseLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BaseLiveActivity target;

  /**
   * Kept so unbind can remove the click listener from the riv_img view; each of the View fields
   * below does the same for one clickable view.
   */
  private View view2131296793;

  private View view2131296808;

  private View view2131296806;

  private View view2131297118;

  private View view2131296544;

  private View view2131296583;

  private View view2131296601;

  private View view2131296586;

  private View view2131296539;

  private View view2131296604;

  private View view2131296588;

  private View view2131296468;

  @UiThread
  public BaseLiveActivity_ViewBinding(BaseLiveActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // window; this can only work after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLiveActivity_ViewBinding(final BaseLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.riv_img, "field 'rivImg' and method 'onViewClicked'");
    // The cast is checked against RoundedImageView, and it fails with an error naming the field if
    // the layout holds a view of another type.
    target.rivImg = Utils.castView(view, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    view2131296793 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same method, so onViewClicked has to tell
        // the source apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that have no listener are only looked up and cast, and no second reference to them is
    // kept.
    target.tvZhubo = Utils.findRequiredViewAsType(source, R.id.tv_zhubo, "field 'tvZhubo'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.rlZhubo = Utils.findRequiredViewAsType(source, R.id.rl_zhubo, "field 'rlZhubo'", RelativeLayout.class);
    target.rvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse, "field 'rvBrowse'", RecyclerView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseCount'", TextView.class);
    target.llZhubo = Utils.findRequiredViewAsType(source, R.id.ll_zhubo, "field 'llZhubo'", LinearLayout.class);
    // Bound as RewardLayout; LiveUserActivity.endPlay calls its onDestroy.
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RewardLayout.class);
    target.rvDanmu = Utils.findRequiredViewAsType(source, R.id.rv_danmu, "field 'rvDanmu'", RecyclerView.class);
    target.ivImgGoods = Utils.findRequiredViewAsType(source, R.id.iv_img_goods, "field 'ivImgGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_goods, "field 'rlLiveGoods' and method 'onViewClicked'");
    target.rlLiveGoods = Utils.castView(view, R.id.rl_live_goods, "field 'rlLiveGoods'", RelativeLayout.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHongBao = Utils.findRequiredViewAsType(source, R.id.tv_hong_bao, "field 'tvHongBao'", TextView.class);
    target.tvHongBaoCount = Utils.findRequiredViewAsType(source, R.id.tv_hong_bao_count, "field 'tvHongBaoCount'", TextView.class);
    target.ivImgHongbao = Utils.findRequiredViewAsType(source, R.id.iv_img_hongbao, "field 'ivImgHongbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hongbao, "field 'rlHongbao' and method 'onViewClicked'");
    target.rlHongbao = Utils.castView(view, R.id.rl_hongbao, "field 'rlHongbao'", RelativeLayout.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    // The field is an ImageView, so the tv_msg element in the layout must be an ImageView, or the
    // cast fails.
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_hongbao, "field 'ivSendHongbao' and method 'onViewClicked'");
    target.ivSendHongbao = Utils.castView(view, R.id.iv_send_hongbao, "field 'ivSendHongbao'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shape, "field 'ivShape' and method 'onViewClicked'");
    target.ivShape = Utils.castView(view, R.id.iv_shape, "field 'ivShape'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", RelativeLayout.class);
    target.tcHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'tcHeartLayout'", TCHeartLayout.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    // The TXCloudVideoView that the subclasses hand to the player or to the camera preview.
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhao_fans, "field 'ivZhaoFans' and method 'onViewClicked'");
    target.ivZhaoFans = Utils.castView(view, R.id.iv_zhao_fans, "field 'ivZhaoFans'", ImageView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGold = Utils.findRequiredViewAsType(source, R.id.rl_gold, "field 'rlGold'", RelativeLayout.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.iv_resume, "field 'ivResume'", ImageView.class);
    // sbProgress only gets a field; no seek listener is attached here.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    target.ivSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only needs a click handler, so it gets no target field, and unbind only removes
    // its listener.
    view = Utils.findRequiredView(source, R.id.fl_browse_count, "method 'onViewClicked'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the check and the reset both happen
    // before any view is touched.
    BaseLiveActivity target = this.target;
    // A second call throws instead of doing nothing, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views; activity code that reads these fields
    // after unbind gets null, which is why the subclasses null-check mCaptureView and rvGift.
    target.rivImg = null;
    target.tvZhubo = null;
    target.tvFansCount = null;
    target.rlZhubo = null;
    target.rvBrowse = null;
    target.tvBrowseCount = null;
    target.llZhubo = null;
    target.rvGift = null;
    target.rvDanmu = null;
    target.ivImgGoods = null;
    target.rlLiveGoods = null;
    target.tvHongBao = null;
    target.tvHongBaoCount = null;
    target.ivImgHongbao = null;
    target.rlHongbao = null;
    target.tvMsg = null;
    target.ivGift = null;
    target.ivSendHongbao = null;
    target.ivZan = null;
    target.ivShape = null;
    target.ivClose = null;
    target.rlBottomMenu = null;
    target.tcHeartLayout = null;
    target.tvGoodsTitle = null;
    target.tvZanCount = null;
    target.tvGoldNum = null;
    target.mCaptureView = null;
    target.ivZhaoFans = null;
    target.rlGold = null;
    target.ivResume = null;
    target.sbProgress = null;
    target.tvLiveTime = null;
    target.llProgress = null;
    target.ivSwitchCamera = null;

    // Each listener is removed before its stored reference is dropped; otherwise the views would
    // keep the anonymous listeners, and through them the activity, reachable.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
