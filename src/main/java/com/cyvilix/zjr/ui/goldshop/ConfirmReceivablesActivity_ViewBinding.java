/*
 * Wires ConfirmReceivablesActivity's annotated fields and click handler to its layout. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each
 * required view by id, casts it into the activity's field and attaches a debouncing listener that
 * calls onViewClicked. The two clickable views are kept in fields so unbind can detach their
 * listeners later. unbind clears the activity's fields and listeners and may only run once per
 * binding.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class ConfirmReceivablesActivity_ViewBinding implements Unbinder {
    private ConfirmReceivablesActivity target;

    /**
     * Hold the tv_pay and iv_back views, in that order, so unbind can clear their listeners after
     * the activity fields are nulled.
     */
    private View view2131297138;
    private View view2131296534;

    @UiThread
    public ConfirmReceivablesActivity_ViewBinding(ConfirmReceivablesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmReceivablesActivity_ViewBinding(final ConfirmReceivablesActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tv_pay is both a field and a click source, so it is found once and reused for the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131297138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296534 = view;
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
        ConfirmReceivablesActivity target = this.target;
        // A second unbind finds a null target and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPayTime = null;
        target.tvPrice = null;
        target.tvPay = null;

        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
    }
}
