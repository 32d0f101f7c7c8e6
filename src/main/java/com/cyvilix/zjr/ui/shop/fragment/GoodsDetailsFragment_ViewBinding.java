/*
 * Butter Knife binding for GoodsDetailsFragment. The constructor looks up twelve views in source
 * and writes them into the fragment's fields. It then gives eight clickable views a debouncing
 * listener that forwards to target.onViewClicked, which must tell them apart by id. Six of those
 * eight have no field of their own. unbind reverses all of this, and it can be called only once.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.youth.banner.Banner;

/**
 * Binds GoodsDetailsFragment's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private GoodsDetailsFragment target;

  /**
   * Only views with a listener are kept, so unbind can take the listener off each one; plain
   * fields need no such handle.
   */
  private View tvSpecView;
  private View tvCollectionView;
  private View tvStoreView;
  private View tvShopingCarView;
  private View tvShopView;
  private View rlSpecView;
  private View tvAddCarView;
  private View tvKfView;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(final GoodsDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // tvMore is bound as an ImageView, so the fragment's field must accept that type.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // tv_spec is both a field and a click source: it is found once, cast for the field and kept in
    // tvSpecView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's frame has
    // passed, across all views bound this way, so a quick double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_store and the five views after it have no field. Their description string names only the
    // method, and each view lives on only in its handle.
    view = Utils.findRequiredView(source, R.id.tv_store, "method 'onViewClicked'");
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoping_car, "method 'onViewClicked'");
    tvShopingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_spec, "method 'onViewClicked'");
    rlSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onViewClicked'");
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfView = view;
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
    GoodsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; any use of them
    // after unbind meets null.
    target.tvSalesVolume = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvMore = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSpec = null;
    target.tvCarCount = null;
    target.wvContent = null;
    target.banner = null;
    target.tvCollection = null;

    // Each listener is removed before its handle is cleared, since the anonymous listener holds
    // the target fragment.
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvShopingCarView.setOnClickListener(null);
    tvShopingCarView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    rlSpecView.setOnClickListener(null);
    rlSpecView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}
