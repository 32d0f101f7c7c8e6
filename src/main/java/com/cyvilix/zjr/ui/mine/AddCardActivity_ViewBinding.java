/*
 * Finds the back button, the title and the three card fields in the root and stores them on the
 * activity. Back and confirm get debouncing listeners that call onViewClicked. Confirm is a click
 * target only, so its View is kept here solely so unbind can remove its listener.
 */
package com.cyvilix.zjr.ui.mine;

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
 * Binds the card form and its two clicks.
 */
public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the root, which requires the activity's content to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws at once, naming the field and method in the message, rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the held activity first makes a second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etRealName = null;
    target.etBankName = null;
    target.etCardNumber = null;

    // The listeners capture the activity, so detaching them lets the views drop that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
