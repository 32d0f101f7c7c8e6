/*
 * Links BrandActivityV2 to its layout. The constructor finds each required view under source,
 * stores it in the activity's fields and sends clicks on the search text, image, back button and
 * search bar to onViewClicked. unbind reverses this exactly once, clearing the fields and
 * detaching every listener so the activity no longer holds these views.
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

public class BrandActivityV2_ViewBinding implements Unbinder {
  private BrandActivityV2 target;

  /**
   * Held only so unbind can detach the click listener; the back button and search bar views have
   * no activity field and are kept the same way.
   */
  private View etSearchTextView;

  private View ivImgView;

  private View ivBackView;

  private View llSearchView;

  @UiThread
  public BrandActivityV2_ViewBinding(BrandActivityV2 target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivityV2_ViewBinding(final BrandActivityV2 target, View source) {
    this.target = target;

    View view;
    target.mainLeftRv = Utils.findRequiredViewAsType(source, R.id.main_left_rv, "field 'mainLeftRv'", RecyclerView.class);
    // A missing view throws at once with a message naming the field and method, instead of failing
    // later on a null field.
    view = Utils.findRequiredView(source, R.id.et_search_text, "field 'etSearchText' and method 'onViewClicked'");
    target.etSearchText = Utils.castView(view, R.id.et_search_text, "field 'etSearchText'", TextView.class);
    etSearchTextView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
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
    BrandActivityV2 target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLeftRv = null;
    target.etSearchText = null;
    target.ivImg = null;
    target.rvList = null;

    etSearchTextView.setOnClickListener(null);
    etSearchTextView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
