/*
 * Looks up the list, refresh layout and empty-state stub of a GoodsManageFragment in its inflated
 * view and stores them in its fields; unbind nulls those fields again.
 */
package com.cyvilix.zjr.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class GoodsManageFragment_ViewBinding implements Unbinder {
  private GoodsManageFragment target;

  @UiThread
  public GoodsManageFragment_ViewBinding(GoodsManageFragment target, View source) {
    this.target = target;

    // The lookups are required: an absent id or a view of the wrong class throws, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
