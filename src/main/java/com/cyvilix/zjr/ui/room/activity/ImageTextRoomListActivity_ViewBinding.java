/*
 * Binds the six views of ImageTextRoomListActivity's layout to its fields and clears them again.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup throws when the id is missing or the view has the wrong
 * type, and the quoted field name appears in the error message. unbind nulls every field and may
 * run only once.
 */
package com.cyvilix.zjr.ui.room.activity;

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

public class ImageTextRoomListActivity_ViewBinding implements Unbinder {
  private ImageTextRoomListActivity target;

  @UiThread
  public ImageTextRoomListActivity_ViewBinding(ImageTextRoomListActivity target) {
    // Searching from the decor view finds the fields only if the activity's content view has
    // already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextRoomListActivity_ViewBinding(ImageTextRoomListActivity target, View source) {
    this.target = target;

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
    ImageTextRoomListActivity target = this.target;
    // A second unbind finds target already null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views once unbound.
    target.banner = null;
    target.etSearch = null;
    target.tfList = null;
    target.rvList = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
