/*
 * Connects MineFragment's views in the inflated layout to its fields, and sends clicks on six of
 * them to its onViewClicked. The constructor looks up each view by id, assigns the typed fields on
 * the target, and keeps the clickable views in its own fields. Later, unbind nulls the target's
 * fields and detaches those listeners. The constructor runs on the UI thread once the layout
 * exists, and unbind may run only once.
 */
package com.cyvilix.zjr.ui.table;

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

/**
 * Binds the user summary, the menu list and the header's clicks.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs, so a second unbind finds null and throws.
   */
  private MineFragment target;

  /**
   * Each *View field keeps a clickable view only so that unbind can remove its listener later.
   */
  private View rivImgView;

  /**
   * The settings and wealth views get no field on the fragment, so this field and llWealthView are
   * the only references unbind has to reach them.
   */
  private View ivSettingView;

  private View tvFollowView;

  private View tvFansView;

  private View tvFabulousView;

  private View llWealthView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException naming the field and
    // method given in this string, so a layout without riv_img fails here at bind time.
    view = Utils.findRequiredView(source, R.id.riv_img, "field 'rivImg' and method 'onViewClicked'");
    target.rivImg = Utils.castView(view, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    rivImgView = view;
    // Every listener calls the same onViewClicked with the clicked view, so that method must
    // branch on the view's id. The debouncing base class ignores a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvVipGrade = Utils.findRequiredViewAsType(source, R.id.tv_vip_grade, "field 'tvVipGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabulous, "field 'tvFabulous' and method 'onViewClicked'");
    target.tvFabulous = Utils.castView(view, R.id.tv_fabulous, "field 'tvFabulous'", TextView.class);
    tvFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvInteger = Utils.findRequiredViewAsType(source, R.id.tv_integer, "field 'tvInteger'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    // This view is bound for its click only, so there is no cast and no target field.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wealth, "method 'onViewClicked'");
    llWealthView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.rivImg = null;
    target.tvUserName = null;
    target.tvType = null;
    target.ivLabel = null;
    target.tvVipGrade = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvFabulous = null;
    target.tvMoney = null;
    target.tvGold = null;
    target.tvInteger = null;
    target.rvMenu = null;

    // The anonymous listeners capture the final target, so removing them drops those references to
    // the fragment while the views may still exist.
    rivImgView.setOnClickListener(null);
    rivImgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvFabulousView.setOnClickListener(null);
    tvFabulousView = null;
    llWealthView.setOnClickListener(null);
    llWealthView = null;
  }
}
