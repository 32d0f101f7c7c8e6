/*
 * Binds BrandActivity's two lists, search text and image, and routes four clicks to its single
 * onViewClicked. That handler is given the clicked view, so it must tell the four apart by id.
 * unbind clears every field and listener, and a second call throws.
 */
package com.cyvilix.zjr.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds BrandActivity's views by id and routes its clicks; a missing view or one of the wrong type
 * throws at bind time.
 */
public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  private View etSearchTextView;
  private View ivImgView;
  private View llSearchView;
  private View ivBackView;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // Lookups start from the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    View view;
    // Two RecyclerViews with no click handler, only looked up and type-checked.
    target.mainLeftRv = Utils.findRequiredViewAsType(source, R.id.main_left_rv, "field 'mainLeftRv'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // et_search_text is bound as a TextView; a view of another type makes castView throw here.
    view = Utils.findRequiredView(source, R.id.et_search_text, "field 'etSearchText' and method 'onViewClicked'");
    target.etSearchText = Utils.castView(view, R.id.et_search_text, "field 'etSearchText'", TextView.class);
    etSearchTextView = view;
    // The debouncing listener drops a repeat click arriving before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_img is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_search and iv_back have no field; their views are kept just to clear the listeners later.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // The target is cleared before the fields so a second unbind throws instead of repeating the
    // work.
    BrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the released activity from holding its views.
    target.mainLeftRv = null;
    target.rvList = null;
    target.etSearchText = null;
    target.ivImg = null;

    // Removing each listener drops its reference to the activity.
    etSearchTextView.setOnClickListener(null);
    etSearchTextView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
