/*
 * Binds the payment-account withdrawal fragment's five views and sends taps on the all and commit
 * buttons to its onClick. unbind sets the fields back to null and takes the listeners off. The
 * view fields keep the two clickable views so unbind can reach them. Each binding uses
 * DebouncingOnClickListener, which ignores clicks arriving before it has re-enabled itself on the
 * main thread. A rapid second tap on commit therefore does not send a second request in the same
 * moment. Lookups throw at bind time if the layout lacks an id.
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

public class ZfbWithdrawCashFragment_ViewBinding implements Unbinder {
  private ZfbWithdrawCashFragment target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View view7f0902d7;

  private View view7f0902f9;

  @UiThread
  public ZfbWithdrawCashFragment_ViewBinding(final ZfbWithdrawCashFragment target, View source) {
    this.target = target;

    View view;
    target.mEtZfbAccount = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'mEtZfbAccount'", EditText.class);
    target.mEtZfbName = Utils.findRequiredViewAsType(source, R.id.et_zfb_name, "field 'mEtZfbName'", EditText.class);
    target.mEtZfbMoney = Utils.findRequiredViewAsType(source, R.id.et_zfb_money, "field 'mEtZfbMoney'", EditText.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one onClick, which switches on the clicked view's id.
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
    ZfbWithdrawCashFragment target = this.target;
    // A repeated unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtZfbAccount = null;
    target.mEtZfbName = null;
    target.mEtZfbMoney = null;
    target.mTvYue = null;
    target.mTvTodayMoney = null;

    // Clearing the listener releases the anonymous class that holds the fragment, and nulling the
    // field drops the view.
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}
