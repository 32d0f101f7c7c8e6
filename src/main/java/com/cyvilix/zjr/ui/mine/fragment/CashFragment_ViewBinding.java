/*
 * Binds CashFragment's view fields from the inflated layout and connects the exchange button to
 * onViewClicked. unbind reverses both steps. Utils.findRequiredViewAsType fails when an id is
 * missing or its view has another class, so the layout must keep these ids and types.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class CashFragment_ViewBinding implements Unbinder {
  private CashFragment target;

  private View tvExchangeView;

  @UiThread
  public CashFragment_ViewBinding(CashFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The exchange view is also kept in tvExchangeView, so unbind can still remove its listener
    // after clearing the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    // DebouncingOnClickListener drops rapid repeat taps. The listener captures target, so it holds
    // a reference to the fragment until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running the
    // clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.rvList = null;
    target.refresh = null;
    target.tvExchange = null;
    target.vsEmpty = null;

    // Removing the listener releases the view's reference to the fragment through the captured
    // target.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
