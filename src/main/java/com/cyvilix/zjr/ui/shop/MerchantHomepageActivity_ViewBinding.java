/*
 * Binding runs in the constructor: each id is looked up under source, cast to the field's type and
 * stored on the activity. Four ids (iv_back, tv_fabulous, tv_btn_follow, tv_coupon) are also kept
 * in fields here and given a debounced listener that passes the tapped view to onViewClicked.
 * unbind undoes this: it clears target, nulls every view field on the activity and detaches the
 * four listeners. A second unbind throws IllegalStateException, because target is already null.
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
import com.cyvilix.zjr.widget.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds MerchantHomepageActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class MerchantHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private MerchantHomepageActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled; tvCouponView has no matching field on
   * the activity.
   */
  private View ivBackView;
  private View tvFabulousView;
  private View tvBtnFollowView;
  private View tvCouponView;

  @UiThread
  public MerchantHomepageActivity_ViewBinding(MerchantHomepageActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHomepageActivity_ViewBinding(final MerchantHomepageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures the final target, which is why unbind must detach it to drop
    // the view's reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, so onViewClicked must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabulous, "field 'tvFabulous' and method 'onViewClicked'");
    target.tvFabulous = Utils.castView(view, R.id.tv_fabulous, "field 'tvFabulous'", TextView.class);
    tvFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_follow, "field 'tvBtnFollow' and method 'onViewClicked'");
    target.tvBtnFollow = Utils.castView(view, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
    tvBtnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_coupon is wanted only for its click: no field receives it, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    tvCouponView = view;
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
    MerchantHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure below still leaves the binding marked as unbound.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.refresh = null;
    target.banner = null;
    target.rivImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDesc = null;
    target.tvFans = null;
    target.tvFabulous = null;
    target.tvBtnFollow = null;
    target.rvList = null;

    // Order matters: ivBackView and the others are used before being nulled, and each must be
    // non-null here, which holds only if the constructor finished.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabulousView.setOnClickListener(null);
    tvFabulousView = null;
    tvBtnFollowView.setOnClickListener(null);
    tvBtnFollowView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}
