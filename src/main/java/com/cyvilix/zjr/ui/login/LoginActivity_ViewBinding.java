/*
 * Connects LoginActivity's bound fields and its onClick method to views in the layout. The
 * constructor looks up each view by id, assigns the three fields and attaches a debouncing click
 * listener to the four clickable views. It keeps those views so that unbind can later detach the
 * listeners and clear the activity's fields.
 */
package com.cyvilix.zjr.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRegisterXy;

  private View viewFindPwd;

  private View viewRegister;

  private View viewConfirm;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or the view has the wrong
    // type, instead of leaving the field null.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // tv_register_xy is both a field and a click target, so the view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_register_xy, "field 'mRegister' and method 'onClick'");
    target.mRegister = Utils.castView(view, R.id.tv_register_xy, "field 'mRegister'", TextView.class);
    viewRegisterXy = view;
    // The debouncing listener suppresses rapid repeat taps; all four views forward to the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onClick'");
    viewFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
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
    LoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtPwd = null;
    target.mRegister = null;

    viewRegisterXy.setOnClickListener(null);
    viewRegisterXy = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
