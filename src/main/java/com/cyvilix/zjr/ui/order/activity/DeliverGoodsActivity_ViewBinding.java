/*
 * Fills eight view fields of DeliverGoodsActivity and sends clicks on the back arrow, the courier
 * field and the send button to its onViewClicked, whose switch tells them apart by id. The
 * constructor builds the links; unbind undoes them and may run only once.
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
 * Binds DeliverGoodsActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  private DeliverGoodsActivity target;

  /**
   * The three clickable views, kept so unbind can detach their listeners; tvSendView has no field
   * on the activity.
   */
  private View ivBackView;
  private View tvCompanyView;
  private View tvSendView;

  @UiThread
  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    // Using the decor view as root lets the lookups reach any view in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    // Found once and cast, because the same view both fills tvCompany and takes the click that
    // opens the courier picker.
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // tv_send is needed only for its click, which leads to send().
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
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
    DeliverGoodsActivity target = this.target;
    // target is cleared before the rest, so a second unbind throws here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvList = null;
    target.tvCompany = null;
    target.etNumber = null;

    // The listeners hold the activity, so removing them stops the views from keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
