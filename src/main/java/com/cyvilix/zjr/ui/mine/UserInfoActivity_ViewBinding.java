/*
 * Connects the activity's fields to the views in its layout, and routes clicks on four views to
 * onViewClicked. The constructor looks up and casts every view; unbind clears the fields and click
 * listeners so the views no longer point back at the activity. Construction needs the content view
 * to be set already, and unbind can run only once per binding.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The view2131296793, view2131296534, view2131297108 and view2131296419 fields keep the
   * clickable views so unbind can remove their listeners later.
   */
  private View view2131296793;

  private View view2131296534;

  private View view2131297108;

  private View view2131296419;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView and castView throw an IllegalStateException carrying the quoted description
    // if the id is absent or the view has the wrong type, which makes a layout mismatch fail at
    // bind time.
    view = Utils.findRequiredView(source, R.id.riv_img, "field 'rivImg' and method 'onViewClicked'");
    target.rivImg = Utils.castView(view, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    view2131296793 = view;
    // DebouncingOnClickListener guards against quick repeated taps, so a double tap does not, for
    // example, start two uploads or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.flImg = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVipGrade = Utils.findRequiredViewAsType(source, R.id.tv_vip_grade, "field 'tvVipGrade'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFabulous = Utils.findRequiredViewAsType(source, R.id.tv_fabulous, "field 'tvFabulous'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbIsShow = Utils.findRequiredViewAsType(source, R.id.sb_is_show, "field 'sbIsShow'", Switch.class);
    target.sbIsYapq = Utils.findRequiredViewAsType(source, R.id.sb_is_yapq, "field 'sbIsYapq'", Switch.class);
    target.etCDesc = Utils.findRequiredViewAsType(source, R.id.et_com_desc, "field 'etCDesc'", EditText.class);
    // et_desc binds no field; the reference is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.et_desc, "method 'onViewClicked'");
    view2131296419 = view;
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
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rivImg = null;
    target.ivLabel = null;
    target.flImg = null;
    target.llImg = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.etName = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvVipGrade = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvFabulous = null;
    target.ivBack = null;
    target.tvMenu = null;
    target.sbIsShow = null;
    target.sbIsYapq = null;
    target.etCDesc = null;

    // Removing the listeners breaks the view-to-activity links that the anonymous listener classes
    // hold through target.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
