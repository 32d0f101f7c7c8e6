/*
 * Connects a BroadcastActivity's eight view fields to views found under the source root. It sends
 * taps on four views (the back icon, menu text, select-all text and delete text) to onViewClicked.
 * The four clickable views are kept in fields so that unbind can detach their listeners after it
 * nulls the activity's fields. A missing id or a view of the wrong type makes construction throw,
 * and a second unbind throws too.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class BroadcastActivity_ViewBinding implements Unbinder {
  private BroadcastActivity target;

  private View view2131296534;

  private View view2131297108;

  private View view2131296984;

  private View view2131297035;

  @UiThread
  public BroadcastActivity_ViewBinding(BroadcastActivity target) {
    // With no explicit source, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastActivity_ViewBinding(final BroadcastActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, findRequiredView and castView run
    // separately, so the same view is stored on the activity and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // castView and findRequiredViewAsType throw with the given description string when the found
    // view is not the requested class, for example when refresh is not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // tv_delete is bound for clicks only; the activity has no field for it, so only this class
    // keeps its reference.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131297035 = view;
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
    BroadcastActivity target = this.target;
    // The target is read and then cleared, so a repeated unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
    target.tvAllSelect = null;
    target.llEdit = null;

    // Each click listener is removed before its reference is dropped, so none of the four views
    // keeps calling into the released activity.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
