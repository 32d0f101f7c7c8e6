/*
 * Connects the fragment to its layout. The constructor looks up five views into the fragment's
 * fields and wires three clickable views to its onClick method. unbind clears those fields and
 * listeners again. Each lookup throws an exception when the id is missing or the view has another
 * type, and the message names the field or method.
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

public class CradWithdrawCashFragment_ViewBinding implements Unbinder {
  private CradWithdrawCashFragment target;

  /**
   * Holds the tv_card_more view so unbind can remove its listener; the two fields below do the
   * same for tv_all and tv_commit.
   */
  private View view2131297009;

  private View view2131296983;

  private View view2131297017;

  @UiThread
  public CradWithdrawCashFragment_ViewBinding(final CradWithdrawCashFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvCardAccount = Utils.findRequiredViewAsType(source, R.id.tv_card_account, "field 'mTvCardAccount'", TextView.class);
    target.mEtZfbMoney = Utils.findRequiredViewAsType(source, R.id.et_zfb_money, "field 'mEtZfbMoney'", EditText.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_more, "method 'onClick'");
    view2131297009 = view;
    // The debouncing listener drops further clicks until a re-enable it posts to the view has run.
    // A quick double tap on any of these views therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297017 = view;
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
    CradWithdrawCashFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCard = null;
    target.mTvCardAccount = null;
    target.mEtZfbMoney = null;
    target.mTvYue = null;
    target.mTvTodayMoney = null;

    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
  }
}
