/*
 * Connects UserListInfoActivity's layout to its fields. It finds the back icon, title, empty stub,
 * RecyclerView and refresh layout by id, and routes back-icon clicks to onViewClicked. unbind
 * reverses this once: it nulls the target's fields and removes the click listener.
 */
package com.cyvilix.zjr.ui.mine;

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

public class UserListInfoActivity_ViewBinding implements Unbinder {
  private UserListInfoActivity target;

  private View ivBackView;

  @UiThread
  public UserListInfoActivity_ViewBinding(UserListInfoActivity target) {
    // With only an activity given, lookups start from its window's decor view, so every id must be
    // in the content set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserListInfoActivity_ViewBinding(final UserListInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found, so the layout must contain every bound view. The message
    // names the field and method for the error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before they call onViewClicked, so the
    // activity finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    UserListInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vsEmpty = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener lets the kept view stop calling back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
