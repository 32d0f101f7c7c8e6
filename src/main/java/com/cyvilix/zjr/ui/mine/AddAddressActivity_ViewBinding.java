/*
 * Connects AddAddressActivity to its layout with Butter Knife. The constructor finds eight views
 * by id and writes them into the activity's fields. Clicks on four of them (back, region, default
 * toggle and the menu) go to onViewClicked, which switches on the view id. The four clickable
 * views are kept here as well, so unbind can clear the activity's fields and remove each listener;
 * unbind may run only once.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View ivBackView;

  private View tvItem1View;

  private View tvIsDefaultView;

  private View tvMenuView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are found once, cast into the field, and kept
    // in a local field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs only need field binding; their contents are read when the menu is tapped.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onViewClicked'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    tvItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // This id, tv_isDefault, binds to the activity field named tvDefault.
    view = Utils.findRequiredView(source, R.id.tv_isDefault, "field 'tvDefault' and method 'onViewClicked'");
    target.tvDefault = Utils.castView(view, R.id.tv_isDefault, "field 'tvDefault'", TextView.class);
    tvIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu view is the submit button the activity disables for 500 ms after a valid submit.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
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
    AddAddressActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.etName = null;
    target.etPhone = null;
    target.tvItem1 = null;
    target.etAddress = null;
    target.tvDefault = null;
    target.tvMenu = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // click callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvItem1View.setOnClickListener(null);
    tvItem1View = null;
    tvIsDefaultView.setOnClickListener(null);
    tvIsDefaultView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
