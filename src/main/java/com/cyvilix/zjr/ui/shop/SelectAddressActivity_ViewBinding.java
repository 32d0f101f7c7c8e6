/*
 * super binds the base list's views from the same source first, then tv_menu is bound with a
 * debounced click that calls onMenuClicked with no argument. unbind clears this class's field and
 * listener, then calls super.unbind, so the base bindings are cleared last. A second unbind
 * throws, because target is already null.
 */
package com.cyvilix.zjr.ui.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseListActivity_ViewBinding;

/**
 * Binds the title bar's menu button and its click, over BaseListActivity's list views.
 */
public class SelectAddressActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * This class's own reference, separate from the base binding's; null after unbind.
   */
  private SelectAddressActivity target;

  private View tvMenuView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    // Runs first so the base's list views, such as refresh, are bound before the activity uses
    // them.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;

    tvMenuView.setOnClickListener(null);
    tvMenuView = null;

    // Called last, so the base also sees and clears its own state once.
    super.unbind();
  }
}
