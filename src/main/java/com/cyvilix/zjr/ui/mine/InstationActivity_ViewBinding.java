/*
 * Binds InstationActivity's title bar, list, refresh layout and empty-view stub from a root view,
 * and sends back-icon clicks to the activity's no-argument onViewClicked. The one-argument form
 * roots the lookup at the window's decor view, so it must follow setContentView. Only the back
 * icon's view is kept here, because its listener is the one unbind has to remove. unbind also
 * nulls the six fields and throws if called again.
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

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title bar, the conversation list and the back arrow's click.
 */
public class InstationActivity_ViewBinding implements Unbinder {
  private InstationActivity target;

  private View ivBackView;

  @UiThread
  public InstationActivity_ViewBinding(InstationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstationActivity_ViewBinding(final InstationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_menu is bound only as a field; the activity hides it and gives it no click.
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstationActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
