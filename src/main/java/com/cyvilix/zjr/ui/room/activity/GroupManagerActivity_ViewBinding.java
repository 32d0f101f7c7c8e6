/*
 * Binds GroupManagerActivity's title bar, member count and member grid, and routes the back, apply
 * and invite clicks to its onViewClicked. unbind undoes every field and listener set here, and a
 * second call throws.
 */
package com.cyvilix.zjr.ui.room.activity;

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

/**
 * Binds GroupManagerActivity's views by id and routes its clicks; a missing view or one of the
 * wrong type throws at bind time.
 */
public class GroupManagerActivity_ViewBinding implements Unbinder {
  private GroupManagerActivity target;

  private View ivBackView;
  private View tvApplyView;
  private View tvInviteView;

  @UiThread
  public GroupManagerActivity_ViewBinding(GroupManagerActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once and then cast. The
    // description string goes into the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a repeat click arriving before the previous one has
    // been handled; the clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler and are just looked up and checked for type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_apply and tv_invite are click targets only; they are kept solely to clear their listeners
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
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
    GroupManagerActivity target = this.target;
    // A second unbind fails here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.rvList = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
