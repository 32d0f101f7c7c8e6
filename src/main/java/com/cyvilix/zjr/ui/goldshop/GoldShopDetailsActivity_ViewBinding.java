/*
 * Connects the detail activity's fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each id in the source view, which defaults to the
 * window's decor view, and casts each one to its field's type. The four clickable views are also
 * kept in this object's fields so unbind can remove their listeners. unbind clears every field and
 * listener, and it can run only once.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;

public class GoldShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private GoldShopDetailsActivity target;

  /**
   * These four fields hold the back, right-menu, follow and private-letter views. They are kept
   * only so unbind can remove their click listeners.
   */
  private View view2131296534;

  private View view2131296813;

  private View view2131297054;

  private View view2131297150;

  @UiThread
  public GoldShopDetailsActivity_ViewBinding(GoldShopDetailsActivity target) {
    // Using the decor view as the source means every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldShopDetailsActivity_ViewBinding(final GoldShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted description names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.flImg = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
    target.ivLabel1 = Utils.findRequiredViewAsType(source, R.id.iv_label1, "field 'ivLabel1'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // A clickable field's view is found once and then used three ways: cast for the field, stored
    // for unbind, and given the click listener. Its description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131297054 = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tvPrivateLetter' and method 'onViewClicked'");
    target.tvPrivateLetter = Utils.castView(view, R.id.tv_private_letter, "field 'tvPrivateLetter'", TextView.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tv3Time = Utils.findRequiredViewAsType(source, R.id.tv_3_time, "field 'tv3Time'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    // The back view has no field in the activity, only the click method, so this object's field is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296534 = view;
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
    GoldShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.tvTitle = null;
    target.rivImg = null;
    target.ivLabel = null;
    target.flImg = null;
    target.ivLabel1 = null;
    target.llImg = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvFollow = null;
    target.tvPrivateLetter = null;
    target.tvTitle1 = null;
    target.tvCount = null;
    target.tvTitle2 = null;
    target.tvPrice = null;
    target.tvTitle3 = null;
    target.tv3Time = null;
    target.ivRight = null;
    target.rlRight = null;
    target.tvFollowCount = null;
    target.tvFansCount = null;
    target.tvZanCount = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
