/*
 * Binds the same three views as the store-side fragment, but for UserReturnGoodsFragment: the
 * list, the empty-state stub and the refresh wrapper. Each is required, and unbind nulls all three
 * again.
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
 * Binds UserReturnGoodsFragment's views by id; a missing view or one of the wrong type throws at
 * bind time.
 */
public class UserReturnGoodsFragment_ViewBinding implements Unbinder {
  private UserReturnGoodsFragment target;

  @UiThread
  public UserReturnGoodsFragment_ViewBinding(UserReturnGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The stub field holds the unexpanded ViewStub; after inflation the stub is gone from the
    // hierarchy.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReturnGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
    target.vsEmpty = null;
    target.refresh = null;
  }
}
