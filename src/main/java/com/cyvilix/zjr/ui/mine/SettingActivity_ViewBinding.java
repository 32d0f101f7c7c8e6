/*
 * Looks up the settings screen's views under a root view, assigns the eight fields SettingActivity
 * reads, and connects nine clickable views to its single onViewClicked. Only the back icon is both
 * a field and a click target. The other eight click targets are found without casting and kept
 * only here. Every lookup is required, so a missing id or wrong type fails during binding. unbind
 * works once: it nulls the fields, then detaches each listener.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the settings rows, the two switches, the version and the rows' clicks.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  private View ivBackView;

  /**
   * The rows below have no field on the screen. They are held here only so unbind can remove their
   * listeners.
   */
  private View tvUserInfoView;

  private View rlPhoneView;

  private View rlWxView;

  private View rlForumView;

  private View tvPwdView;

  private View tvAddressView;

  private View rlVersionView;

  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is found once, cast for the field, and then reused as a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener is debounced: a second tap while one is still being handled is dropped, so a
    // row does not open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvForum = Utils.findRequiredViewAsType(source, R.id.tv_forum, "field 'tvForum'", TextView.class);
    // The switches are bound as fields only. Their change listener is set by initViewData, not
    // here.
    target.sbIsShow = Utils.findRequiredViewAsType(source, R.id.sb_is_show, "field 'sbIsShow'", Switch.class);
    target.sbIsYapq = Utils.findRequiredViewAsType(source, R.id.sb_is_yapq, "field 'sbIsYapq'", Switch.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // From here on the views serve only as click targets. They are not cast, since onViewClicked
    // reads nothing but the id.
    view = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onViewClicked'");
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forum, "method 'onViewClicked'");
    rlForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onViewClicked'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row is a click target only. The version text itself is the tvVersion field
    // above.
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout row leads to the confirmation dialog in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    SettingActivity target = this.target;
    // A second call finds target null and throws, so bindings are torn down only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are cleared, so the screen no longer holds its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvForum = null;
    target.sbIsShow = null;
    target.sbIsYapq = null;
    target.tvVersion = null;

    // Each stored click view drops its listener, which captures the screen, and is then forgotten.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlForumView.setOnClickListener(null);
    rlForumView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
