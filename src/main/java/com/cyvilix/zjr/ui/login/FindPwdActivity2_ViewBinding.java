/*
 * Connects FindPwdActivity2's annotated fields and click handler to views. The constructor looks
 * up each required view by ID, assigns the five fields, and sets debouncing listeners on the back
 * and commit views that forward to onClick. The two clicked views are kept so unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.cyvilix.zjr.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class FindPwdActivity2_ViewBinding implements Unbinder {
	private FindPwdActivity2 target;

	private View view2131296534;

	private View view2131296640;

	@UiThread
	public FindPwdActivity2_ViewBinding(FindPwdActivity2 target) {
		// The one-argument form searches the whole window, so it must run after the activity's
		// layout has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindPwdActivity2_ViewBinding(final FindPwdActivity2 target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the view is missing or has another type, so the layout
		// and field types must match.
		target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
		target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
		target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
		target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
		target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		// Kept only so unbind can remove this listener later.
		view2131296534 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_commit, "method 'onClick'");
		view2131296640 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FindPwdActivity2 target = this.target;
		// A second unbind throws here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtPhoneNumber = null;
		target.mEtCode = null;
		target.mEtPwd = null;
		target.mIvImg = null;
		target.mTvCommit = null;

		view2131296534.setOnClickListener(null);
		view2131296534 = null;
		view2131296640.setOnClickListener(null);
		view2131296640 = null;
	}
}
