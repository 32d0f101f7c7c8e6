/*
 * ButterKnife binding that looks up the eight views WithdrawCashRecordActivity needs (list, empty
 * stub, refresh layout, count text and the year/month/day date row) and stores them in its fields.
 * unbind later sets those fields to null and can run only once per binding.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class WithdrawCashRecordActivity_ViewBinding implements Unbinder {
  private WithdrawCashRecordActivity target;

  @UiThread
  public WithdrawCashRecordActivity_ViewBinding(WithdrawCashRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashRecordActivity_ViewBinding(WithdrawCashRecordActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or has the wrong type, and the
    // quoted field name appears in that error, so a layout change surfaces here as a crash.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashRecordActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any repeated call reaches the guard above
    // rather than touching the activity again.
    this.target = null;

    target.recyclerView = null;
    target.vsEmpty = null;
    target.refresh = null;
    target.tvCount = null;
    target.mLlTime = null;
    target.mTvYear = null;
    target.mTvMonth = null;
    target.mTvDay = null;
  }
}
