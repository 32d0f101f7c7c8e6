/*
 * Binds AddShopActivity's views by id and routes clicks on the back, menu and upload views to
 * onViewClicked. The one-argument constructor looks views up from the window's decor view, and the
 * two-argument one takes any root. Each view fetched with findRequiredView or
 * findRequiredViewAsType must exist and have the expected type, otherwise binding throws with a
 * message naming the field. unbind reverses the binding and may be called only once.
 */
package com.cyvilix.zjr.ui.room.activity;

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

public class AddShopActivity_ViewBinding implements Unbinder {
  private AddShopActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296534;

  private View view2131297108;

  private View view2131296592;

  @UiThread
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    // The debouncing listener guards against repeated rapid clicks and passes the clicked view
    // along, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.etTitle = null;
    target.etDesc = null;
    target.tvImgCount = null;
    target.ivUploadImg = null;
    target.etPrice = null;
    target.etStock = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
