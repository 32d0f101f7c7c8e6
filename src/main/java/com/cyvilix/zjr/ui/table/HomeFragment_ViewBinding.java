/*
 * Binds eleven view fields of HomeFragment to the inflated layout and wires two "more" views to
 * its onViewClicked handler. Each lookup throws if an id is missing or the view has the wrong
 * type. The two clickable views are not stored on the fragment; they are held here only so unbind
 * can remove their listeners. unbind nulls every field, detaches both listeners and throws if
 * called a second time.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvMore1View;

  private View tvMore2View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for both click-only lookups below.
    View view;
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", RecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", RecyclerView.class);
    target.rvList4 = Utils.findRequiredViewAsType(source, R.id.rv_list4, "field 'rvList4'", RecyclerView.class);
    target.rvList5 = Utils.findRequiredViewAsType(source, R.id.rv_list5, "field 'rvList5'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.nsvLayout = Utils.findRequiredViewAsType(source, R.id.nsv_layout, "field 'nsvLayout'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llJc = Utils.findRequiredViewAsType(source, R.id.ll_jc, "field 'llJc'", LinearLayout.class);
    // Both listeners pass the clicked view to onViewClicked, so one handler can tell tv_more1 from
    // tv_more2 by its id; the debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onViewClicked'");
    tvMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onViewClicked'");
    tvMore2View = view;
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
    HomeFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.banner = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.rvList3 = null;
    target.rvList4 = null;
    target.rvList5 = null;
    target.headerLayout = null;
    target.nsvLayout = null;
    target.refresh = null;
    target.llJc = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
  }
}
