/*
 * Connects a TextImageEstablishActivity to its layout. The constructor finds four views under a
 * root view, stores them in the activity's fields and wires the back and menu images to the
 * activity's onViewClicked; unbind undoes all of it. The one-argument form uses the window's decor
 * view as the root, so the activity's content must already be set when it runs.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class TextImageEstablishActivity_ViewBinding implements Unbinder {
  private TextImageEstablishActivity target;

  private View view2131296534;

  private View view2131296563;

  @UiThread
  public TextImageEstablishActivity_ViewBinding(TextImageEstablishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextImageEstablishActivity_ViewBinding(final TextImageEstablishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the message names the field
    // and method from the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    // Both clickable images call the same onViewClicked, so the activity must tell them apart by
    // the View it receives; the debouncing listener drops a click that comes too soon after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMune = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMune'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131296563 = view;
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
    TextImageEstablishActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMune = null;
    target.ivMenu = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, which they reach
    // through the captured target.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}
