/*
 * Connects GoodsManageActivity's annotated fields to views in its layout and routes clicks on the
 * back and menu icons to onViewClicked. The constructor looks up each view by id, failing at once
 * if one is missing or of the wrong type. It keeps the two clickable views so unbind can detach
 * their listeners. unbind then clears every field, and a second unbind call throws.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  private View view2131296534;

  private View view2131296563;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error thrown when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.magicIndicator = null;
    target.viewPager = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}
