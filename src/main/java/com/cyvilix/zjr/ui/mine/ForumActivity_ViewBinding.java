/*
 * Looks up ForumActivity's views in a given root view, stores them in the activity's fields, and
 * sends clicks on the search box and on rl_right to the activity's single onClick. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * layout is set. The two click views are kept here so unbind can detach their listeners. unbind
 * then clears every field, and a second call throws.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the forum home (banner, section list, search box) and its two click targets.
 */
public class ForumActivity_ViewBinding implements Unbinder {
  private ForumActivity target;

  private View etInputView;

  private View rlRightView;

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(final ForumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type, so a layout change fails here rather than as a
    // null later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TextView.class);
    etInputView = view;
    // ButterKnife's debouncing listener drops a second click that comes before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onClick, which can tell the search box
        // and rl_right apart by its id.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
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
    ForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
    target.etInput = null;
    target.recyclerView = null;
    target.refresh = null;
    target.vsEmpty = null;

    etInputView.setOnClickListener(null);
    etInputView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
