/*
 * Wires ApplyRefundActivity's back arrow, two type options, image add button and submit button to
 * its single onViewClicked handler, and fills nine view fields. The constructor finds each view
 * under a root and writes it into the activity's non-private fields. unbind reverses every step
 * and may run only once. Views that only take clicks are kept in this object's own fields so
 * unbind can reach them later.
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
 * Binds ApplyRefundActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbind has run, which is how a
   * second call is caught.
   */
  private ApplyRefundActivity target;

  /**
   * The five views that get listeners, kept so unbind can detach them; tvSubmitView is the only
   * one with no matching activity field.
   */
  private View ivBackView;
  private View tvTypeReturnView;
  private View tvTypeRefundView;
  private View ivAddView;
  private View tvSubmitView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // once its content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing or the view
    // has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view on, so the one handler learns which view fired; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_return, "field 'tvTypeReturn' and method 'onViewClicked'");
    target.tvTypeReturn = Utils.castView(view, R.id.tv_type_return, "field 'tvTypeReturn'", TextView.class);
    tvTypeReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_refund, "field 'tvTypeRefund' and method 'onViewClicked'");
    target.tvTypeRefund = Utils.castView(view, R.id.tv_type_refund, "field 'tvTypeRefund'", TextView.class);
    tvTypeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is looked up for its click only, and no field is written on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    ApplyRefundActivity target = this.target;
    // Clearing this.target before anything else makes any later unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvGoodsList = null;
    target.tvTypeReturn = null;
    target.tvTypeRefund = null;
    target.tvMoney = null;
    target.etReason = null;
    target.rvImgList = null;
    target.ivAdd = null;

    // Removing the listeners breaks the chain from each view, through its anonymous listener, to
    // the activity that the listeners captured as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTypeReturnView.setOnClickListener(null);
    tvTypeReturnView = null;
    tvTypeRefundView.setOnClickListener(null);
    tvTypeRefundView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
