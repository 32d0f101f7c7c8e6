/*
 * Binds ConvertGoldActivity's view fields and click handlers with ButterKnife and removes them
 * again. The constructor finds each required view under the given root, casts it to the declared
 * widget type and stores it on the activity. The back arrow and the confirm button send clicks to
 * onViewClicked through debouncing listeners. Those two clickable views are kept in fields so that
 * unbind can detach their listeners after it clears the activity's references.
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

public class ConvertGoldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null is what makes a second unbind throw.
   */
  private ConvertGoldActivity target;

  private View view2131296534;

  private View view2131297019;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public ConvertGoldActivity_ViewBinding(ConvertGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertGoldActivity_ViewBinding(final ConvertGoldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is not in the layout.
    // Binding therefore fails at once instead of leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.etShopGold = Utils.findRequiredViewAsType(source, R.id.et_shop_gold, "field 'etShopGold'", EditText.class);
    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The confirm button has no field, only a listener. Its view is stored only so unbind can
    // remove that listener later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297019 = view;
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
    ConvertGoldActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.etShopGold = null;
    target.tvMoeny = null;
    target.tvRatio = null;
    target.mTvType = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
