/*
 * Binds InvitationUserListActivity's back button, title, empty stub, list and refresh layout to
 * its fields, and sends back-button taps to onViewClicked. The one-argument constructor searches
 * the activity's decor view. Each lookup throws if the id is missing or the view has the wrong
 * type, with the quoted field and method names in the error message. unbind clears the fields,
 * detaches the back-button listener, and throws if called a second time.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class InvitationUserListActivity_ViewBinding implements Unbinder {
  private InvitationUserListActivity target;

  /**
   * Holds the back view apart from the field, so unbind can still detach its listener after it has
   * nulled target.ivBack.
   */
  private View ivBackView;

  @UiThread
  public InvitationUserListActivity_ViewBinding(InvitationUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationUserListActivity_ViewBinding(final InvitationUserListActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and then cast, because the same view serves both as the
    // ivBack field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further taps until it re-enables itself on the main thread, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationUserListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vsEmpty = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener stops a late tap from calling onViewClicked on an activity that is
    // already unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
