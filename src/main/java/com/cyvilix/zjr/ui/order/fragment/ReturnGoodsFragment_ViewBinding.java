/*
 * Assigns ReturnGoodsFragment's list, its pull-to-refresh wrapper and its empty-state stub from
 * the fragment's inflated root, and clears the three fields again on unbind. No click routes are
 * bound here.
 */
package com.cyvilix.zjr.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ReturnGoodsFragment's views by id; a missing view or one of the wrong type throws at bind
 * time.
 */
public class ReturnGoodsFragment_ViewBinding implements Unbinder {
  private ReturnGoodsFragment target;

  @UiThread
  public ReturnGoodsFragment_ViewBinding(ReturnGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The stub is bound before it is inflated. Once inflated it leaves the hierarchy, so this
    // field then no longer points at a shown view.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
