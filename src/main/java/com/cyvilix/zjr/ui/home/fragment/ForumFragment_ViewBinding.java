/*
 * Looks up the forum list view by id in the given root and stores it in the fragment's rvList
 * field. unbind clears that field and the held fragment, and a second unbind throws because the
 * held reference is already null.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the fragment's list.
 */
public class ForumFragment_ViewBinding implements Unbinder {
  private ForumFragment target;

  @UiThread
  public ForumFragment_ViewBinding(final ForumFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
