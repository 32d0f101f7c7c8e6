/*
 * Binds AdvertListActivity's views by id and routes clicks on five of them to onViewClicked. Every
 * view is looked up as required and each cast checks its type, so a missing or mismatched id fails
 * at bind time with the field name in the message. The clickable views are kept in fields so that
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.cyvilix.zjr.ui.advert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class AdvertListActivity_ViewBinding implements Unbinder {
  private AdvertListActivity target;

  private View ivBackView;

  private View tvMenuView;

  private View tvAddAdvertView;

  private View tvAllSelectView;

  private View tvDeleteView;

  @UiThread
  public AdvertListActivity_ViewBinding(AdvertListActivity target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertListActivity_ViewBinding(final AdvertListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onViewClicked once.
    // All five clickable views share that handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and need no stored reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_advert, "field 'tvAddAdvert' and method 'onViewClicked'");
    target.tvAddAdvert = Utils.castView(view, R.id.tv_add_advert, "field 'tvAddAdvert'", TextView.class);
    tvAddAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertListActivity target = this.target;
    // A second unbind is rejected; setting target to null straight after the check is what makes
    // that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.recyclerView = null;
    target.vsEmpty = null;
    target.refresh = null;
    target.tvAddAdvert = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.llEdit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvAddAdvertView.setOnClickListener(null);
    tvAddAdvertView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
