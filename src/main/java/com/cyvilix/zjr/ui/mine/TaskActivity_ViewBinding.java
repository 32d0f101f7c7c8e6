/*
 * Binds TaskActivity's nine view fields to views looked up by ID, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * searches the given root and fails if any view is missing or has the wrong type. unbind nulls the
 * stored target and every field, and a second unbind throws IllegalStateException.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.RoundedImageView;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Looks up views from the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the ID is absent
    // or the view is not of the given class.
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvCurrentPrg = Utils.findRequiredViewAsType(source, R.id.tv_current_prg, "field 'mTvCurrentPrg'", TextView.class);
    target.mTvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'mTvSignInfo'", TextView.class);
    target.mRivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'mRivImg'", RoundedImageView.class);
    target.mTvSignInDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_day, "field 'mTvSignInDay'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPb'", ProgressBar.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the null check above.
    this.target = null;

    target.mTvSign = null;
    target.mTvCurrentPrg = null;
    target.mTvSignInfo = null;
    target.mRivImg = null;
    target.mTvSignInDay = null;
    target.mTvLastTime = null;
    target.mRvList = null;
    target.mPb = null;
    target.mRlProgress = null;
  }
}
