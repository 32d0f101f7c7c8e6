/*
 * Binds NotifyPwdActivity's three password fields by id and routes clicks on the back and commit
 * views to its onClick. It keeps both views so unbind can remove their listeners and clear the
 * fields.
 */
package com.cyvilix.zjr.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class NotifyPwdActivity_ViewBinding implements Unbinder {
  private NotifyPwdActivity target;

  private View viewBack;

  private View viewCommit;

  @UiThread
  public NotifyPwdActivity_ViewBinding(NotifyPwdActivity target) {
    // Looks ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPwdActivity_ViewBinding(final NotifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText, so the layout must
    // define all three.
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mEtNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'mEtNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commit, "method 'onClick'");
    viewCommit = view;
    // Debounced, so a quick double tap on commit does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPwdActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mEtNewPwd2 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
