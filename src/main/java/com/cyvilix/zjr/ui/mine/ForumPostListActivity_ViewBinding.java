/*
 * Fills ForumPostListActivity's three title-bar fields from a root view and sends clicks on the
 * back icon and the menu text to onViewClicked, passing the clicked view. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 * unbind clears the fields, removes both listeners and refuses a second call.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the title bar and its two clicks.
 */
public class ForumPostListActivity_ViewBinding implements Unbinder {
  private ForumPostListActivity target;

  private View ivBackView;

  private View tvMenuView;

  @UiThread
  public ForumPostListActivity_ViewBinding(ForumPostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPostListActivity_ViewBinding(final ForumPostListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so a missing
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    ForumPostListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
