/*
 * Looks up each view of ReturnGoodsActivity under a root view, assigns the activity's fields, and
 * wires the back, agree and refuse views to its single onViewClicked, which tells them apart by
 * id. unbind reverses this by nulling the fields and detaching the listeners, and it may run only
 * once per binding.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds ReturnGoodsActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  private View ivBackView;
  private View tvAgreeView;
  private View tvRefuseView;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // With only the activity given, the window's decor view serves as root, so every id is
    // searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is what the thrown error names if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener, since only the ivBack field is nulled on the target.
    ivBackView = view;
    // ButterKnife's debouncing listeners share one flag that is re-enabled on the next main-thread
    // pass. A double tap, or agree and refuse tapped together, therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRefundRe = Utils.findRequiredViewAsType(source, R.id.tv_refund_re, "field 'tvRefundRe'", TextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // Agree and refuse have no field on the activity, only the click route, so their views are
    // held here alone.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
    tvRefuseView = view;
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
    ReturnGoodsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvGoodsList = null;
    target.tvMoney = null;
    target.tvRefundRe = null;
    target.rvImgList = null;
    target.etReason = null;

    // The listeners capture target, so they are detached to stop the views keeping the activity
    // reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
