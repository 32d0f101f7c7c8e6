/*
 * Binds OrderPayActivity's view fields and routes clicks on tv_pay, rl_xz, iv_back, rl_zfb and
 * rl_wx to onViewClicked. The clicked view is passed along so the activity can switch on its id.
 * tv_pay and rl_xz are both fields and click sources, so each is looked up once and then cast.
 * Every clickable view is kept in a field so unbind can remove its listener. unbind clears target
 * first, so a second call throws.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View tvPayView;

  private View rlXzView;

  private View ivBackView;

  private View rlZfbView;

  private View rlWxView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description naming the field, if the id is absent from
    // the layout or the view is not the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    target.ivXzSelect = Utils.findRequiredViewAsType(source, R.id.iv_xz_select, "field 'ivXzSelect'", ImageView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    // The description names both the field and the method, so a missing tv_pay reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // ButterKnife's debouncing drops rapid repeat clicks, which keeps a double tap on tv_pay from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xz, "field 'rlXz' and method 'onViewClicked'");
    target.rlXz = Utils.castView(view, R.id.rl_xz, "field 'rlXz'", RelativeLayout.class);
    rlXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView needs no cast because the field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.v_xian, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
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
    OrderPayActivity target = this.target;
    // A repeated unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at the old views.
    target.tvTitle = null;
    target.tvPayTime = null;
    target.tvPrice = null;
    target.ivZfbSelect = null;
    target.ivWxSelect = null;
    target.ivXzSelect = null;
    target.rvImgList = null;
    target.tvPay = null;
    target.rlXz = null;
    target.mView = null;

    // Each listener holds a reference to target, so it is removed before the view reference is
    // dropped.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    rlXzView.setOnClickListener(null);
    rlXzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
  }
}
