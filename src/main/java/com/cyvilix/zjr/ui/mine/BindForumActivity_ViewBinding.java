/*
 * Looks up the title, the right title and the two forum text fields of a BindForumActivity. It
 * attaches click listeners to the back icon and the right title container, and both call
 * onViewClicked. Only the two clickable views are kept in fields, because unbind must clear their
 * listeners after nulling the activity's four view fields. A second unbind throws.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class BindForumActivity_ViewBinding implements Unbinder {
  private BindForumActivity target;

  private View view2131296534;

  private View view2131296814;

  @UiThread
  public BindForumActivity_ViewBinding(BindForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindForumActivity_ViewBinding(final BindForumActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRightTitle is cast to TextView; the activity sets its text and color in initViewData.
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", TextView.class);
    target.etForumUser = Utils.findRequiredViewAsType(source, R.id.et_forum_user, "field 'etForumUser'", EditText.class);
    target.etForumPass = Utils.findRequiredViewAsType(source, R.id.et_forum_pass, "field 'etForumPass'", EditText.class);
    // iv_back and rl_right_title are bound for clicks only, so their views are not assigned to any
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'onViewClicked'");
    view2131296814 = view;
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
    BindForumActivity target = this.target;
    // A repeated unbind fails here, before any of the already-cleared listener fields would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRightTitle = null;
    target.etForumUser = null;
    target.etForumPass = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
