/*
 * Binds the views of a ShopActivity to its fields and sends clicks to its onViewClicked method,
 * then undoes both on unbind. The two-argument constructor looks up each view id under a root
 * view, and Butter Knife's Utils throws if a required view is missing. Five clickable views are
 * also kept in private fields so that unbind can remove their listeners. unbind may run only once:
 * it clears the target reference, nulls the target's view fields and detaches each listener, and a
 * second call throws.
 */
package com.cyvilix.zjr.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this to detect a repeated call.
   */
  private ShopActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the four view
   * fields below.
   */
  private View ivBrand1View;

  private View ivBrand2View;

  private View ivBackView;

  private View tvMore1View;

  private View tvMore2View;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while its field is cast, its
    // reference is saved and its listener is set.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvClassify1 = Utils.findRequiredViewAsType(source, R.id.rv_classify1, "field 'rvClassify1'", RecyclerView.class);
    target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
    // Looked up untyped first because the same view backs both a field and a click listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_brand1, "field 'ivBrand1' and method 'onViewClicked'");
    target.ivBrand1 = Utils.castView(view, R.id.iv_brand1, "field 'ivBrand1'", ImageView.class);
    ivBrand1View = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables
    // itself on the main thread, so a quick double tap gives one onViewClicked call. All five
    // listeners pass the clicked view, and the target switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand2, "field 'ivBrand2' and method 'onViewClicked'");
    target.ivBrand2 = Utils.castView(view, R.id.iv_brand2, "field 'ivBrand2'", ImageView.class);
    ivBrand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // iv_back, tv_more1 and tv_more2 have no field on the target; only their click wiring is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onViewClicked'");
    tvMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onViewClicked'");
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
    target.rvList = null;
    target.rvClassify1 = null;
    target.rvMerchant = null;
    target.ivBrand1 = null;
    target.ivBrand2 = null;
    target.refresh = null;
    target.flSearch = null;
    target.etSearch = null;

    // Removing the listeners drops the anonymous objects that hold the target, so the views no
    // longer keep the activity reachable.
    ivBrand1View.setOnClickListener(null);
    ivBrand1View = null;
    ivBrand2View.setOnClickListener(null);
    ivBrand2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
  }
}
