/*
 * Finds the views of CelebrityInfoActivity's layout by id, writes them into the activity's fields
 * and attaches click listeners, then undoes all of it in unbind. The constructor is the only place
 * that fills the fields. Utils.findRequiredView and findRequiredViewAsType throw when an id is
 * absent or a view has another type, so a layout change shows up when the screen opens. Each
 * clickable view is also kept in its own field here, so unbind can detach its listener. Every
 * listener calls the same onViewClicked(View) on the activity, and unbind may run only once.
 */
package com.cyvilix.zjr.ui.celebrity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the profile header, the two tabs (web description and post list) and the seven click
 * targets.
 */
public class CelebrityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind sets it to null, and a null here marks the binding as cleared.
   */
  private CelebrityInfoActivity target;

  /**
   * Each View field below holds a clickable view only so that unbind can clear its listener. For
   * iv_back this is the only reference, since the activity has no field for it.
   */
  private View ivBackView;

  private View tvInfoView;

  private View tvDynamicView;

  private View tvBtnFollowView;

  private View tvFabulousView;

  private View tvPrivateLetterView;

  private View tvShopsView;

  @UiThread
  public CelebrityInfoActivity_ViewBinding(CelebrityInfoActivity target) {
    // Searches the whole window's decor view, so the ids only need to be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CelebrityInfoActivity_ViewBinding(final CelebrityInfoActivity target, View source) {
    this.target = target;

    // Reused for each click target: first found as a plain View, then cast for the activity's
    // field, then given its listener.
    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so two fast taps give one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and it is the only thing that lets the shared onViewClicked tell
        // the seven targets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
    target.tvDynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    tvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener and so no extra field
    // here.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tvPrivateLetter' and method 'onViewClicked'");
    target.tvPrivateLetter = Utils.castView(view, R.id.tv_private_letter, "field 'tvPrivateLetter'", TextView.class);
    tvPrivateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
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
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_title_bar, "field 'flTitleBar'", FrameLayout.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    // ivLabel1 is bound as a TextView despite its name, so the layout's iv_label1 must be a
    // TextView or a subclass of it, or the cast throws.
    target.ivLabel1 = Utils.findRequiredViewAsType(source, R.id.iv_label1, "field 'ivLabel1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shops, "field 'tvShops' and method 'onViewClicked'");
    target.tvShops = Utils.castView(view, R.id.tv_shops, "field 'tvShops'", TextView.class);
    tvShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vShop = Utils.findRequiredViewAsType(source, R.id.v_shop, "field 'vShop'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup text names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the activity's views.
    CelebrityInfoActivity target = this.target;
    // A second unbind throws here rather than failing later on the listener fields, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches these views sees null.
    target.refresh = null;
    target.tvInfo = null;
    target.tvDynamic = null;
    target.rivImg = null;
    target.tvUserName = null;
    target.tvDesc = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvPrivateLetter = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvFabulous = null;
    target.tvBtnFollow = null;
    target.wvContent = null;
    target.rvList = null;
    target.vsEmpty = null;
    target.flTitleBar = null;
    target.ivLabel = null;
    target.ivLabel1 = null;
    target.tvShops = null;
    target.vShop = null;
    target.tvTitle = null;

    // Listeners are removed through this binding's own references, because the activity's fields
    // were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvDynamicView.setOnClickListener(null);
    tvDynamicView = null;
    tvBtnFollowView.setOnClickListener(null);
    tvBtnFollowView = null;
    tvFabulousView.setOnClickListener(null);
    tvFabulousView = null;
    tvPrivateLetterView.setOnClickListener(null);
    tvPrivateLetterView = null;
    tvShopsView.setOnClickListener(null);
    tvShopsView = null;
  }
}
