/*
 * Binds the WeChat withdrawal fragment's four views and routes clicks on the all and commit
 * buttons to its single onClick. unbind reverses it by nulling the view fields and removing both
 * listeners. The two clickable views are kept in their own fields so unbind can reach them after
 * lookup. DebouncingOnClickListener ignores extra clicks that arrive before it has re-enabled
 * itself on the main thread, which limits double submits from fast taps on commit.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class WxWithdrawCashFragment_ViewBinding implements Unbinder {
  private WxWithdrawCashFragment target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View view7f0902d7;

  private View view7f0902f9;

  @UiThread
  public WxWithdrawCashFragment_ViewBinding(final WxWithdrawCashFragment target, View source) {
    this.target = target;

    View view;
    target.mEtRelName = Utils.findRequiredViewAsType(source, R.id.et_rel_name, "field 'mEtRelName'", EditText.class);
    target.mEtZfbMoney = Utils.findRequiredViewAsType(source, R.id.et_zfb_money, "field 'mEtZfbMoney'", EditText.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    // Throws if the layout lacks the view; the text names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxWithdrawCashFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRelName = null;
    target.mEtZfbMoney = null;
    target.mTvYue = null;
    target.mTvTodayMoney = null;

    // Removing the listener drops the anonymous class that captures the fragment, so the view no
    // longer keeps it reachable.
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}
