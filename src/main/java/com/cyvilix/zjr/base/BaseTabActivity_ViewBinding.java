/*
 * Fills BaseTabActivity's ivBack, magicIndicator and viewPager fields from the view tree and sends
 * back-arrow clicks to onViewClicked. unbind clears the fields and the listener, and can succeed
 * only once per binding.
 */
package com.cyvilix.zjr.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds BaseTabActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  private View ivBackView;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTabActivity_ViewBinding(final BaseTabActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can also get the click listener. The message names
    // the field and the method in case the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener: a second click that lands before ButterKnife re-enables clicks on the
    // main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Dropping the listener stops the click view from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
