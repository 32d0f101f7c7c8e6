/*
 * Binds MonthFragment's list from the root view passed in, and nulls it on unbind. It has only the
 * root-view constructor, since a fragment has no window of its own. A missing id or wrong type
 * fails during binding, and a second unbind throws.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the month grid.
 */
public class MonthFragment_ViewBinding implements Unbinder {
  private MonthFragment target;

  @UiThread
  public MonthFragment_ViewBinding(final MonthFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without rv_list fails here rather than later in the fragment.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the only field, so the fragment no longer holds the list after unbind.
    target.rvList = null;
  }
}
