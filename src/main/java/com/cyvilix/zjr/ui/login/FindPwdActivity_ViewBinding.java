/*
 * Links FindPwdActivity's fields and onClick to its layout. The constructor finds the three text
 * fields and takes the code view both as the mBtGetCode field and as a click source. It attaches
 * debouncing listeners that forward taps on the code, confirm and login views to onClick. unbind,
 * allowed once, nulls the fields and removes the three listeners.
 */
package com.cyvilix.zjr.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
	private FindPwdActivity target;

	private View view2131297057;

	private View view2131297019;

	private View view2131297225;

	@UiThread
	public FindPwdActivity_ViewBinding(FindPwdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
		this.target = target;

		View view;
		target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
		target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
		target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
		// One lookup serves both the field and the listener, so the same view is cast, stored and
		// given a listener.
		view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mBtGetCode' and method 'onClick'");
		target.mBtGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mBtGetCode'", TextView.class);
		view2131297057 = view;
		// DebouncingOnClickListener ignores a second tap delivered in quick succession, so a fast
		// double tap does not trigger onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
		view2131297019 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onClick'");
		view2131297225 = view;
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
		FindPwdActivity target = this.target;
		// Calling unbind twice fails here instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtPhoneNumber = null;
		target.mEtPwd = null;
		target.mEtCode = null;
		target.mBtGetCode = null;

		// Listeners are removed before the references are dropped, so the views no longer call
		// back into the activity.
		view2131297057.setOnClickListener(null);
		view2131297057 = null;
		view2131297019.setOnClickListener(null);
		view2131297019 = null;
		view2131297225.setOnClickListener(null);
		view2131297225 = null;
	}
}
