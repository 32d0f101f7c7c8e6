/*
 * Binds HomeTableActivity for ButterKnife: the constructor finds the five tab TextViews and the
 * bottom LinearLayout by id, assigns them to the activity's fields, and routes each tab's clicks
 * to HomeTableActivity.onClick. The clickable views are kept so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.cyvilix.zjr.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class HomeTableActivity_ViewBinding implements Unbinder {
  private HomeTableActivity target;

  private View homeClickView;
  private View liveClickView;
  private View chatRoomClickView;
  private View findClickView;
  private View mineClickView;

  @UiThread
  public HomeTableActivity_ViewBinding(HomeTableActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTableActivity_ViewBinding(final HomeTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // missing from source, so a layout without a tab crashes at bind time.
    view = Utils.findRequiredView(source, R.id.tv_table_home, "field 'tvTableHome' and method 'onClick'");
    target.tvTableHome = Utils.castView(view, R.id.tv_table_home, "field 'tvTableHome'", TextView.class);
    homeClickView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the next frame, so a quick
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_live, "field 'tvTableLive' and method 'onClick'");
    target.tvTableLive = Utils.castView(view, R.id.tv_table_live, "field 'tvTableLive'", TextView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_chat_room, "field 'tvTableChatRoom' and method 'onClick'");
    target.tvTableChatRoom = Utils.castView(view, R.id.tv_table_chat_room, "field 'tvTableChatRoom'", TextView.class);
    chatRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_find, "field 'tvTableFind' and method 'onClick'");
    target.tvTableFind = Utils.castView(view, R.id.tv_table_find, "field 'tvTableFind'", TextView.class);
    findClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_mine, "field 'tvTableMine' and method 'onClick'");
    target.tvTableMine = Utils.castView(view, R.id.tv_table_mine, "field 'tvTableMine'", TextView.class);
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The bar has no click handler, so only its field is bound.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTableActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableHome = null;
    target.tvTableLive = null;
    target.tvTableChatRoom = null;
    target.tvTableFind = null;
    target.tvTableMine = null;
    target.llLayout = null;

    // Clearing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    chatRoomClickView.setOnClickListener(null);
    chatRoomClickView = null;
    findClickView.setOnClickListener(null);
    findClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
  }
}
