/*
 * Looks up each view of SearchForumActivity by its id, assigns it to the matching field, and nulls
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root. After unbind the binding holds no
 * target, so a second call throws.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class SearchForumActivity_ViewBinding implements Unbinder {
  private SearchForumActivity target;

  @UiThread
  public SearchForumActivity_ViewBinding(SearchForumActivity target) {
    // Uses the whole window's view tree as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForumActivity_ViewBinding(SearchForumActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForumActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail loudly instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearchText = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
  }
}
