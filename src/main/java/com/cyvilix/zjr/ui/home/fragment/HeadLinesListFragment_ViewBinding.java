/*
 * Finds the headline list, its SmartRefreshLayout and the empty-state ViewStub in the given root
 * view and writes them into the fragment's fields; unbind nulls all three. Each lookup throws if
 * the id is missing or the view has another type, so the layout must contain all three ids.
 */
package com.cyvilix.zjr.ui.home.fragment;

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
 * Binds the headline list, its refresh layout and the empty-view stub.
 */
public class HeadLinesListFragment_ViewBinding implements Unbinder {
  private HeadLinesListFragment target;

  @UiThread
  public HeadLinesListFragment_ViewBinding(final HeadLinesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLinesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the held fragment first makes any later unbind fail at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
