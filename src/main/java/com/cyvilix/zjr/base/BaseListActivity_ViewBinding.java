/*
 * The one-argument constructor searches the activity's window. Each required view is written into
 * the activity's package-visible fields, and the back arrow's click is sent to onViewClicked.
 * unbind reverses every assignment and may run only once.
 */
package com.cyvilix.zjr.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds BaseListActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  private View ivBackView;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(final BaseListActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is fetched untyped first because the same view serves both the field and the click
    // listener. The description string names both for the exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a second click that comes before its reset is posted
    // back to the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;

    // Removing the listener breaks the reference that the anonymous listener holds to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
