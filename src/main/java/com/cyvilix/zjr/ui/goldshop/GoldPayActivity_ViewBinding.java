/*
 * Connects GoldPayActivity's fields to its payment screen views: back, title, pay time, price, the
 * two payment-method tick marks and the pay button. It routes four clicks to onViewClicked(View):
 * pay, the title bar's back area and the two payment-method rows. unbind nulls the fields and
 * detaches the listeners, and throws if it is called twice.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds GoldPayActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class GoldPayActivity_ViewBinding implements Unbinder {
  private GoldPayActivity target;

  /**
   * Kept only so unbind can remove the listeners. Three of these views, the back area and the two
   * rows, have no field on the activity.
   */
  private View tvPayView;
  private View commonTitleBackView;
  private View rlWxView;
  private View rlZfbView;

  @UiThread
  public GoldPayActivity_ViewBinding(GoldPayActivity target) {
    // Uses the decor view as the root, so binding must come after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldPayActivity_ViewBinding(final GoldPayActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as a plain field with no listener. Back clicks arrive through
    // common_title_back below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click alone, so the activity gets no field for it and unbind only clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClicked'");
    commonTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both payment-method rows share onViewClicked with the pay button, and the handler must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldPayActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPayTime = null;
    target.tvPrice = null;
    target.ivZfbSelect = null;
    target.ivWxSelect = null;
    target.tvPay = null;

    // Each listener captures target, so it is removed here to let the views release the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
  }
}
