/*
 * Fills CollectionFragment's view fields from a given root view and routes taps on the all-select
 * and delete labels to the fragment's onClick. The constructor looks up each required view and
 * throws if one is missing or has the wrong type. unbind nulls those fields, detaches both click
 * listeners and may run only once per binding.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the listener after it has
   * cleared that field.
   */
  private View tvAllSelectView;

  private View tvDeleteView;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    // One lookup serves both the field and the click listener, so this id must belong to a
    // TextView in the layout.
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'mTvAllSelect' and method 'onClick'");
    target.mTvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'mTvAllSelect'", TextView.class);
    tvAllSelectView = view;
    // The debouncing listener filters out rapid repeated taps before onClick is called, so
    // select-all is not toggled twice and delete is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
    target.mTvAllSelect = null;
    target.mTvDelete = null;
    target.mLlEdit = null;

    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
