/*
 * ButterKnife binder for ReleaseActivity. It fills six view fields by id and sends taps on three
 * views to onViewClicked through debouncing listeners. It keeps those three views so unbind can
 * clear their listeners. A view that is missing, or not of the field's type, throws at
 * construction with the field's name in the message.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds ReleaseActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value makes a second unbind throw.
   */
  private ReleaseActivity target;

  private View etForumUserView;
  private View ivBackView;
  private View tvConfirmReleaseView;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Binds against the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with id et_forum_user fills the field tvReleaseType and also takes taps, so it is
    // found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.et_forum_user, "field 'tvReleaseType' and method 'onViewClicked'");
    target.tvReleaseType = Utils.castView(view, R.id.et_forum_user, "field 'tvReleaseType'", TextView.class);
    etForumUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etForumPass = Utils.findRequiredViewAsType(source, R.id.et_forum_pass, "field 'etForumPass'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    // Back and confirm take taps only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_release, "method 'onViewClicked'");
    tvConfirmReleaseView = view;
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
    ReleaseActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReleaseType = null;
    target.etForumPass = null;
    target.etPrice = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;

    // Listeners come off so the detached views no longer reach the activity.
    etForumUserView.setOnClickListener(null);
    etForumUserView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmReleaseView.setOnClickListener(null);
    tvConfirmReleaseView = null;
  }
}
