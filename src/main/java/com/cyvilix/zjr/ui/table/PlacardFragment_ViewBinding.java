/*
 * Assigns PlacardFragment's title TextView and banner from the inflated view, throwing
 * IllegalStateException if either id is missing; unbind nulls both fields again.
 */
package com.cyvilix.zjr.ui.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.youth.banner.Banner;

/**
 * Binds the hall's title and banner.
 */
public class PlacardFragment_ViewBinding implements Unbinder {
  private PlacardFragment target;

  @UiThread
  public PlacardFragment_ViewBinding(final PlacardFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacardFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
  }
}
