/*
 * Binds the six views that RoomListActivity reads, and releases them. Each required view is found
 * by id in the source root and checked against its expected type before it is assigned to the
 * activity's field. unbind sets the same fields back to null.
 */
package com.cyvilix.zjr.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RoomListActivity_ViewBinding implements Unbinder {
  private RoomListActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tfList = Utils.findRequiredViewAsType(source, R.id.tf_list, "field 'tfList'", TagFlowLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.etSearch = null;
    target.tfList = null;
    target.rvList = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
