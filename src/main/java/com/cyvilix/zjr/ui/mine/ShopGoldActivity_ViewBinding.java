/*
 * Looks up the purchase screen's views under a root view, fills six ShopGoldActivity fields, and
 * sends clicks on the back icon and the confirm button to its onViewClicked. Every lookup is
 * required, so a missing id or wrong type fails during binding. unbind works once: it nulls the
 * fields and removes both listeners.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the balance, rate and amount views and the two clicks.
 */
public class ShopGoldActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null, and a later unbind throws.
   */
  private ShopGoldActivity target;

  private View ivBackView;

  /**
   * The confirm button has no field on the screen. It is held here only so unbind can remove its
   * listener.
   */
  private View tvConfirmView;

  @UiThread
  public ShopGoldActivity_ViewBinding(ShopGoldActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoldActivity_ViewBinding(final ShopGoldActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is found once, cast for the field, and reused as a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    // The amount input that onViewClicked reads and updateData clears.
    target.etShopGold = Utils.findRequiredViewAsType(source, R.id.et_shop_gold, "field 'etShopGold'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Debounced, so a quick double tap on confirm calls onViewClicked once rather than sending two
    // purchases.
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
    ShopGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRatio = null;
    target.mTvType = null;
    target.tvMoeny = null;
    target.etShopGold = null;

    // Removing the listeners drops the views' references to the screen captured by the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
