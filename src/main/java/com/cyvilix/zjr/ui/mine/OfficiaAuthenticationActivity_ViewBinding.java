/*
 * Looks up the activity's views by id, puts them into its bound fields, and sends clicks on the
 * back icon, both payment rows and the confirm text to onViewClicked. The four clickable views are
 * kept in fields so unbind can remove their listeners after clearing every bound field.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Holds the target only between construction and unbind.
 */
public class OfficiaAuthenticationActivity_ViewBinding implements Unbinder {
  private OfficiaAuthenticationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296534;

  private View view2131296822;

  private View view2131296824;

  private View view2131297019;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public OfficiaAuthenticationActivity_ViewBinding(OfficiaAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficiaAuthenticationActivity_ViewBinding(final OfficiaAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without one of
    // these views fails here instead of later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296534 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are fetched and cast in one step, and no reference to them is kept
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onViewClicked'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", RecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    // rvList3 is bound here too, so it must exist in the layout even though no listener is
    // attached to it.
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", RecyclerView.class);
  }

  /**
   * A second call throws, because target is set to null here on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfficiaAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etText = null;
    target.ivWx = null;
    target.ivWxSelect = null;
    target.rlWx = null;
    target.ivZfb = null;
    target.ivZfbSelect = null;
    target.rlZfb = null;
    target.tvConfirm = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.rvList3 = null;

    // Listeners are removed so the views no longer call back into the activity once bindings are
    // cleared.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
