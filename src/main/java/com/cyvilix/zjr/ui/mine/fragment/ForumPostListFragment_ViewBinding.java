/*
 * Copies seven views of the post-list layout into the fragment's fields by id in the constructor
 * and sets them back to null in unbind; it wires no listeners. A missing id or a view of the wrong
 * type makes the lookup throw, and the message names the field.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class ForumPostListFragment_ViewBinding implements Unbinder {
  private ForumPostListFragment target;

  @UiThread
  public ForumPostListFragment_ViewBinding(ForumPostListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'mTvPostCount'", TextView.class);
    target.mTvTodayPostCount = Utils.findRequiredViewAsType(source, R.id.tv_today_post_count, "field 'mTvTodayPostCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostListFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target and this check then sees
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once it is unbound.
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvPostCount = null;
    target.mTvTodayPostCount = null;
  }
}
