/*
 * Binds ApplyListActivity's back button, title, empty-view stub, list and refresh layout by id,
 * and sends back-button clicks to onViewClicked. Each lookup throws with a message naming the
 * field if the view is missing or has the wrong type. unbind clears every bound field and the back
 * button's listener, and throws if it is called twice.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view2131296534;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vsEmpty = null;
    target.recyclerView = null;
    target.refresh = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
