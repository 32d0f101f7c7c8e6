/*
 * Extends the base tab binding. The super constructor binds the shared views first, then this
 * class binds the edit button and sends its clicks to onMenuClicked. unbind releases this class's
 * field and listener before handing on to super.unbind.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity_ViewBinding;

/**
 * Binds the edit button and its click, over BaseTabActivity's title bar and tab pager.
 */
public class MyCollectionActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  /**
   * Kept separately from the base class's own reference, so this class can tell whether its part
   * has already been unbound.
   */
  private MyCollectionActivity target;

  private View tvMenuView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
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
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;

    tvMenuView.setOnClickListener(null);
    tvMenuView = null;

    // Called last, after this class has released what it bound.
    super.unbind();
  }
}
