/*
 * Binds RechargeActivity's six view fields and four click targets to a view tree, and reverses it
 * in unbind. rl_wx and iv_back are both stored as fields and given listeners; rl_zfb and
 * tv_confirm only get listeners. Every listener forwards to onViewClicked.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Stored clickable views, which unbind needs to clear exactly these listeners.
   */
  private View rlWxView;
  private View ivBackView;
  private View rlZfbView;
  private View tvConfirmView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    View view;
    // Looked up once as a plain View, then cast to the field type, so the same instance serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    // rl_zfb has no field in the activity, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    RechargeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivZfbSelect = null;
    target.ivWxSelect = null;
    target.rlWx = null;
    target.ivBack = null;
    target.etRecharge = null;

    // Clearing the listeners stops these views from calling onViewClicked on an unbound activity.
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
