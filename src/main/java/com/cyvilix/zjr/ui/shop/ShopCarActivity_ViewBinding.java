/*
 * The constructor finds eleven views under source, casts them into the activity's fields and keeps
 * five of them here: iv_back, tv_all_select, tv_delete, tv_collection and tv_menu. Each of the
 * five gets a debounced listener that passes the tapped view to onViewClicked. unbind clears
 * target, nulls all eleven fields and detaches the five listeners. A second unbind throws, because
 * target is already null.
 */
package com.cyvilix.zjr.ui.shop;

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

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShopCarActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopCarActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach the views after nulling those
   * fields.
   */
  private View ivBackView;
  private View tvAllSelectView;
  private View tvDeleteView;
  private View tvCollectionView;
  private View tvMenuView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Searching from the decor view covers every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent or of another
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the final target, so unbind detaches it to drop the view's hold on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method, so onViewClicked must switch on the view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_moeny is bound under that exact spelling, which must match the field on ShopCarActivity.
    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a ViewStub, so this must run before the stub is inflated; inflating replaces the
    // stub in the hierarchy.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure below still leaves the binding marked as unbound.
    this.target = null;

    target.ivBack = null;
    target.rvGoodsList = null;
    target.refresh = null;
    target.tvAllSelect = null;
    target.tvMoeny = null;
    target.tvDelete = null;
    target.tvCollection = null;
    target.tvMenu = null;
    target.llTotal = null;
    target.tvTitle = null;
    target.vsEmpty = null;

    // Each kept view must be non-null here, which holds only if the constructor completed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
