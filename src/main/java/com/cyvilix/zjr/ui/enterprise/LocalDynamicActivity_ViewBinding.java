/*
 * Connects LocalDynamicActivity to its layout. The constructor finds the title, the list, the
 * refresh layout, the empty stub and the three address labels, and stores each one in the
 * activity. Clicks on the labels and on iv_back go to onViewClicked through debouncing listeners.
 * Each clicked view is also kept in its own field, so unbind can detach its listener. unbind
 * clears every field and listener and throws if it is called twice.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class LocalDynamicActivity_ViewBinding implements Unbinder {
  private LocalDynamicActivity target;

  private View view2131297136;

  private View view2131297001;

  private View view2131296977;

  private View view2131296534;

  @UiThread
  public LocalDynamicActivity_ViewBinding(LocalDynamicActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalDynamicActivity_ViewBinding(final LocalDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    // The label is both a field and a click source, so it is found once, cast to TextView for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onViewClicked'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tv_c, "field 'tvC'", TextView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_a, "field 'tvA'", TextView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back only has a click handler and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalDynamicActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
