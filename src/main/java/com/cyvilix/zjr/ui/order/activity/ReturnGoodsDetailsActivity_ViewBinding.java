/*
 * Wires the return-details activity to its layout. Each constructor looks up the activity's views
 * by id, stores them in the activity's fields, and routes clicks on the back icon and the cancel
 * text to the activity's single onViewClicked handler. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind reverses all of this and
 * may run only once; the two clickable views are kept here so their listeners can be removed.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * 退货详情
 */
public class ReturnGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ReturnGoodsDetailsActivity target;

  /**
   * These two references are kept only so unbind can detach the listeners set in the constructor.
   */
  private View ivBackView;
  private View tvCancelView;

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target) {
    // Uses the decor view as the search root, so every bound id must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(final ReturnGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because this view both fills a field and gets a listener; a missing
    // id makes ButterKnife throw with this description, which names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks. Both clickable views call
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvRefundRe = Utils.findRequiredViewAsType(source, R.id.tv_refund_re, "field 'tvRefundRe'", TextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvRefundL = Utils.findRequiredViewAsType(source, R.id.tv_refund_l, "field 'tvRefundL'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRefundState = null;
    target.tvTime = null;
    target.tvCancel = null;
    target.llDesc = null;
    target.tvRefundRe = null;
    target.rvImgList = null;
    target.rvGoodsList = null;
    target.tvRefundL = null;
    target.tvRefundPrice = null;
    target.tvRefundTime = null;
    target.tvRefundNum = null;

    // Removing the listeners drops each anonymous listener's hold on the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
