/*
 * Binds the gold shop search screen's views into its activity's fields and routes back-button
 * clicks to onViewClicked. The constructor looks up each view by id and throws if any is missing
 * or has the wrong type. It keeps the back button so unbind can detach its listener. unbind clears
 * target first, so only one call is allowed per binding.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class GoldShopSearchActivity_ViewBinding implements Unbinder {
  private GoldShopSearchActivity target;

  private View ivBackView;

  @UiThread
  public GoldShopSearchActivity_ViewBinding(GoldShopSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldShopSearchActivity_ViewBinding(final GoldShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopSearchActivity target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently
    // re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchText = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
