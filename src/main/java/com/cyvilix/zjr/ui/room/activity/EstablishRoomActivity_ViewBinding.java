/*
 * Connects EstablishRoomActivity's form to its layout. It assigns nineteen view fields, including
 * the EditText fields tvRoomName, rtRoomDesc and etRoomHot. It sends clicks from ten views, from
 * the back arrow to tvGoodsMs, into the one onViewClicked method, which must dispatch on the view
 * id. Each clicking view is also kept in this class so unbind can drop its listener. A missing id,
 * or a view of another type than its field, stops binding with an exception.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds EstablishRoomActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class EstablishRoomActivity_ViewBinding implements Unbinder {
  private EstablishRoomActivity target;

  /**
   * One reference per clickable view, ten in all, held only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View ivRoomImgView;
  private View tvOpenBoView;
  private View ivYuSelectView;
  private View tvLocalLookView;
  private View tvPView;
  private View tvCView;
  private View tvAView;
  private View tvConfirmView;
  private View tvGoodsMaView;

  @UiThread
  public EstablishRoomActivity_ViewBinding(EstablishRoomActivity target) {
    // The decor view is the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstablishRoomActivity_ViewBinding(final EstablishRoomActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All ten listeners are ButterKnife's debouncing kind and share one flag. After any tap, taps
    // on every bound view are ignored until the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAllTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_title, "field 'llAllTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_room_img, "field 'ivRoomImg' and method 'onViewClicked'");
    target.ivRoomImg = Utils.castView(view, R.id.iv_room_img, "field 'ivRoomImg'", ImageView.class);
    ivRoomImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named tvRoomName is cast to EditText, so the layout view under that id has to be
    // an EditText or binding throws.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", EditText.class);
    target.rtRoomDesc = Utils.findRequiredViewAsType(source, R.id.rt_room_desc, "field 'rtRoomDesc'", EditText.class);
    // The field etRoomHot is bound to the id rt_room_hot, so search by the id, not the field name,
    // when editing the layout.
    target.etRoomHot = Utils.findRequiredViewAsType(source, R.id.rt_room_hot, "field 'etRoomHot'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_open_bo, "field 'tvOpenBo' and method 'onViewClicked'");
    target.tvOpenBo = Utils.castView(view, R.id.tv_open_bo, "field 'tvOpenBo'", TextView.class);
    tvOpenBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yu_select, "field 'ivYuSelect' and method 'onViewClicked'");
    target.ivYuSelect = Utils.castView(view, R.id.iv_yu_select, "field 'ivYuSelect'", ImageView.class);
    ivYuSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click route, so taps on this text reach onViewClicked only through
    // ivYuSelect or whatever the activity adds itself.
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_local_look, "field 'tvLocalLook' and method 'onViewClicked'");
    target.tvLocalLook = Utils.castView(view, R.id.tv_local_look, "field 'tvLocalLook'", TextView.class);
    tvLocalLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvP, tvC and tvA each get their own listener, but all three land in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onViewClicked'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    tvPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tv_c, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_a, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layouts llAllTitle, llAddress and llGoodsMa are bound without listeners, for the
    // activity to use directly.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRoomDesc is a TextView under its own id, separate from the rtRoomDesc text field above.
    target.tvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_room_desc, "field 'tvRoomDesc'", TextView.class);
    // The id tv_goods_ma maps to the field tvGoodsMs, while the kept view is named tvGoodsMaView.
    view = Utils.findRequiredView(source, R.id.tv_goods_ma, "field 'tvGoodsMs' and method 'onViewClicked'");
    target.tvGoodsMs = Utils.castView(view, R.id.tv_goods_ma, "field 'tvGoodsMs'", TextView.class);
    tvGoodsMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsMa = Utils.findRequiredViewAsType(source, R.id.ll_goods_ma, "field 'llGoodsMa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstablishRoomActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are nulled, so the activity must not touch its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.llAllTitle = null;
    target.ivRoomImg = null;
    target.tvRoomName = null;
    target.rtRoomDesc = null;
    target.etRoomHot = null;
    target.tvOpenBo = null;
    target.ivYuSelect = null;
    target.tvYuyueTime = null;
    target.tvLocalLook = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;
    target.llAddress = null;
    target.tvConfirm = null;
    target.tvRoomDesc = null;
    target.tvGoodsMs = null;
    target.llGoodsMa = null;

    // Each listener captures target. Detaching all ten stops the views from keeping the activity
    // reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRoomImgView.setOnClickListener(null);
    ivRoomImgView = null;
    tvOpenBoView.setOnClickListener(null);
    tvOpenBoView = null;
    ivYuSelectView.setOnClickListener(null);
    ivYuSelectView = null;
    tvLocalLookView.setOnClickListener(null);
    tvLocalLookView = null;
    tvPView.setOnClickListener(null);
    tvPView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvGoodsMaView.setOnClickListener(null);
    tvGoodsMaView = null;
  }
}
