/*
 * Binds the four view fields of RoomFragmentV2 from an inflated layout and clears them again. The
 * constructor looks up each id in the source view and stores the view with its required type.
 * unbind nulls the same fields and works only once, because it clears its target reference first.
 */
package com.cyvilix.zjr.ui.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.youth.banner.Banner;

public class RoomFragmentV2_ViewBinding implements Unbinder {
  private RoomFragmentV2 target;

  @UiThread
  public RoomFragmentV2_ViewBinding(RoomFragmentV2 target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the required-view lookup throw, and the
    // message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList4 = Utils.findRequiredViewAsType(source, R.id.rv_list4, "field 'rvList4'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragmentV2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvList4 = null;
    target.vsEmpty = null;
    target.refresh = null;
  }
}
