/*
 * Binds RoomFragment's views and click handlers from an inflated layout and releases them again.
 * The constructor looks up each required view by id in source, stores it in a field of the
 * fragment, and wires four "more" views so that a click reaches the fragment's onViewClicked with
 * the clicked view. unbind must come after the constructor and may run only once: it nulls the
 * fragment's view fields and detaches the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.cyvilix.zjr.ui.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.youth.banner.Banner;

public class RoomFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value afterwards marks the bindings as
   * cleared.
   */
  private RoomFragment target;

  /**
   * The four clickable views are kept here rather than on the fragment, so that unbind can remove
   * their listeners.
   */
  private View tvMore1;
  private View tvMore2;
  private View tvMore3;
  private View tvMore4;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing from source, and the quoted text
    // names the field in the message. The AsType variants also cast the view to the given class.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", RecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", RecyclerView.class);
    target.rvList4 = Utils.findRequiredViewAsType(source, R.id.rv_list4, "field 'rvList4'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.nsvLayout = Utils.findRequiredViewAsType(source, R.id.nsv_layout, "field 'nsvLayout'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llYugao = Utils.findRequiredViewAsType(source, R.id.ll_yugao, "field 'llYugao'", LinearLayout.class);
    target.llJc = Utils.findRequiredViewAsType(source, R.id.ll_jc, "field 'llJc'", LinearLayout.class);
    target.llHf = Utils.findRequiredViewAsType(source, R.id.ll_hf, "field 'llHf'", LinearLayout.class);
    target.llTextImage = Utils.findRequiredViewAsType(source, R.id.ll_text_image, "field 'llTextImage'", LinearLayout.class);
    // These three are bound as plain View, with no cast.
    target.vList1 = Utils.findRequiredView(source, R.id.v_list1, "field 'vList1'");
    target.vList2 = Utils.findRequiredView(source, R.id.v_list2, "field 'vList2'");
    target.vList3 = Utils.findRequiredView(source, R.id.v_list3, "field 'vList3'");
    // All four "more" views route to the same onViewClicked. It receives the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onViewClicked'");
    tvMore1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onViewClicked'");
    tvMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more3, "method 'onViewClicked'");
    tvMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more4, "method 'onViewClicked'");
    tvMore4 = view;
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
    // Clearing this.target first makes a second unbind fail fast instead of touching the fragment
    // again.
    RoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.banner = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.rvList3 = null;
    target.rvList4 = null;
    target.headerLayout = null;
    target.nsvLayout = null;
    target.refresh = null;
    target.llYugao = null;
    target.llJc = null;
    target.llHf = null;
    target.llTextImage = null;
    target.vList1 = null;
    target.vList2 = null;
    target.vList3 = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment through target.
    tvMore1.setOnClickListener(null);
    tvMore1 = null;
    tvMore2.setOnClickListener(null);
    tvMore2 = null;
    tvMore3.setOnClickListener(null);
    tvMore3 = null;
    tvMore4.setOnClickListener(null);
    tvMore4 = null;
  }
}
