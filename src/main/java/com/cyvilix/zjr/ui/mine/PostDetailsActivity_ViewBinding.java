/*
 * Binds PostDetailsActivity's annotated view fields and its click handler to a view tree, and
 * undoes that binding. The constructors look up each required id in source, assign the typed views
 * to the activity's fields, and attach debouncing listeners on rl_right and tv_comment that
 * forward to onClick. unbind nulls those fields and detaches both listeners, and it can succeed
 * only once per binding.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;

/**
 * Keeps the target and the two clickable views so unbind can remove exactly the listeners
 * installed here.
 */
public class PostDetailsActivity_ViewBinding implements Unbinder {
  private PostDetailsActivity target;

  private View rlRightView;
  private View tvCommentView;

  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type; the quoted string
    // names the field in that error.
    target.mRivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'mRivImg'", RoundedImageView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'mIvLabel'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'mTvTitle'", TextView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once bindings are gone.
    target.mRivImg = null;
    target.mIvLabel = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mWeb = null;
    target.mTvBrowseCount = null;
    target.mTvTitle = null;
    target.vsEmpty = null;
    target.mTvCommentCount = null;
    target.mRvCommentList = null;
    target.refresh = null;
    target.mEtInput = null;

    // Listeners are removed through the stored views, because the activity has no fields for these
    // two clickable views.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
