/*
 * Binds the three view fields of SelectColumnActivity from the layout by id and nulls them again
 * on unbind. Lookups use the window's decor view unless a root view is passed. A missing or
 * mistyped view raises an exception naming the field.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class SelectColumnActivity_ViewBinding implements Unbinder {
  private SelectColumnActivity target;

  @UiThread
  public SelectColumnActivity_ViewBinding(SelectColumnActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectColumnActivity_ViewBinding(SelectColumnActivity target, View source) {
    this.target = target;

    target.mVsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'mVsEmpty'", ViewStub.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectColumnActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsEmpty = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
