/*
 * Binds the rv_list and vs_empty views from the inflated layout into GoldShopAllFragment's fields,
 * and clears them in unbind.
 */
package com.cyvilix.zjr.ui.goldshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class GoldShopAllFragment_ViewBinding implements Unbinder {
  private GoldShopAllFragment target;

  @UiThread
  public GoldShopAllFragment_ViewBinding(GoldShopAllFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is of another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopAllFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.vsEmpty = null;
  }
}
