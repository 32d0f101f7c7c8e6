/*
 * Wires the real-name verification screen: the text fields, the two selection icons and the
 * confirm button are found in the root view and stored on the activity. Four views get debouncing
 * click listeners that all forward the clicked view to onViewClicked. The View fields keep those
 * four views so unbind can detach their listeners, since each listener holds the activity.
 * Construction must happen after the activity's content is set, and unbind reverses it exactly
 * once.
 */
package com.cyvilix.zjr.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the verification form, the two pay-method rows and the four click targets.
 */
public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; the same holds for the other three
   * View fields.
   */
  private View commonTitleBackView;

  private View rlWxView;

  private View rlZfbView;

  private View tvConfirmView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
    // tv_confirm is both a field and a click target, so it is found once as a plain View, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClicked'");
    commonTitleBackView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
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
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etCompanyName = null;
    target.etAddress = null;
    target.etDesc = null;
    target.etText = null;
    target.ivWxSelect = null;
    target.ivZfbSelect = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
