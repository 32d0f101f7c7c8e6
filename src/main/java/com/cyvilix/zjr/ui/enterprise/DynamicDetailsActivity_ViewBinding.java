/*
 * Connects DynamicDetailsActivity's fields to views in its layout, then routes nine click targets
 * to the activity's single onViewClicked(View) handler, which tells them apart by the clicked
 * view. The constructor does every lookup at once and throws if any required id is missing or has
 * the wrong type. unbind reverses the work: it nulls each field and removes each listener so the
 * views stop referencing the activity. Calling unbind a second time throws.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the post header, body, image and comment lists, the action bar and its nine click targets.
 */
public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. unbind uses this field to detect a second call.
   */
  private DynamicDetailsActivity target;

  /**
   * These View fields exist only so unbind can detach the click listeners. The activity also holds
   * most of these views, but ll_layout is bound for its click alone and has no field on the
   * target.
   */
  private View ivBackView;

  private View ivMenuView;

  private View llLayoutView;

  private View ivZanView;

  private View ivCollectionView;

  private View ivCommentView;

  private View tvBtnFollowView;

  private View rivImgView;

  private View llView;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set before this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent. It names both
    // the field and the method, since this view is bound both ways.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been dispatched, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast call. Only clickable views keep
    // the raw View for the listener step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is a RoundedImageView, so the layout element with this id must be one or a
    // subclass of it; otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.riv_img, "field 'rivImg' and method 'onViewClicked'");
    target.rivImg = Utils.castView(view, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    rivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'llCommentList'", LinearLayout.class);
    target.tvDianzanCount1 = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_count1, "field 'tvDianzanCount1'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    // Follow, collection, like and comment buttons all reach the same handler, so adding a button
    // here also needs a matching branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_btn_follow, "field 'tvBtnFollow' and method 'onViewClicked'");
    target.tvBtnFollow = Utils.castView(view, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
    tvBtnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input is typed as TextView, so the activity can only use TextView methods on it unless
    // it casts.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextView.class);
    // The ViewStub is bound before any inflation. Once inflated, a stub is removed from the
    // hierarchy, so this field then points at a detached view.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The field name and the layout id differ here (webView against wv_content). The description
    // string shows the field name in any error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'webView'", WebView.class);
    target.nvView = Utils.findRequiredViewAsType(source, R.id.nv_view, "field 'nvView'", NestedScrollView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // This view carries a field and a click listener, so unbind must both null the field and clear
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Bound for its click only, so no field is assigned and unbind has nothing to null on the
    // target for it.
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'onViewClicked'");
    llLayoutView = view;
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
    DynamicDetailsActivity target = this.target;
    // Detects a repeated unbind: the first call clears target, so a second one fails fast instead
    // of nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway through still counts as unbound.
    this.target = null;

    // Nulling every bound field lets the views be freed with the layout even if the activity
    // object is still referenced somewhere.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.rivImg = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.rvImgList = null;
    target.rvCommentList = null;
    target.llCommentList = null;
    target.tvDianzanCount1 = null;
    target.tvCount1 = null;
    target.tvBtnFollow = null;
    target.ivCollection = null;
    target.ivZan = null;
    target.ivComment = null;
    target.etInput = null;
    target.vsEmpty = null;
    target.refresh = null;
    target.webView = null;
    target.nvView = null;
    target.mTvCount = null;
    target.ivLabel = null;
    target.tv = null;
    target.ll = null;
    target.tvUserDesc = null;
    target.iv = null;
    target.tvAddress = null;

    // The anonymous listeners capture target, so each one must be removed for the views to stop
    // holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvBtnFollowView.setOnClickListener(null);
    tvBtnFollowView = null;
    rivImgView.setOnClickListener(null);
    rivImgView = null;
    llView.setOnClickListener(null);
    llView = null;
  }
}
