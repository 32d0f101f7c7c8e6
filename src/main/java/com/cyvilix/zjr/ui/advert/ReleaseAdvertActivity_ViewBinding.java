/*
 * Wires ReleaseAdvertActivity's layout to its fields with Butter Knife. The constructor finds each
 * required view under a root view and casts it into a target field. Five of those views get a
 * debouncing click listener that forwards to target.onViewClicked. The clickable views are also
 * kept in this object's own fields, because unbind must reach them again to detach their
 * listeners. Each binding may be unbound once, since unbind nulls the target.
 */
package com.cyvilix.zjr.ui.advert;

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

public class ReleaseAdvertActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private ReleaseAdvertActivity target;

    /**
     * Held only so unbind can remove this view's click listener; the same holds for the four view
     * fields below.
     */
    private View view7f080078;
    private View view7f0800a6;
    private View view7f0800ef;
    private View view7f080132;
    private View view7f080199;

    @UiThread
    public ReleaseAdvertActivity_ViewBinding(ReleaseAdvertActivity target) {
        // Searches from the window's decor view, so every bound id must lie somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseAdvertActivity_ViewBinding(final ReleaseAdvertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and this string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f080078 = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for reading only; no listener is attached, so no view field keeps it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_img_add, "field 'ivImgAdd' and method 'onViewClicked'");
        target.ivImgAdd = Utils.castView(view, R.id.iv_img_add, "field 'ivImgAdd'", ImageView.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0800a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_weiz, "field 'tvWeiz' and method 'onViewClicked'");
        target.tvWeiz = Utils.castView(view, R.id.tv_weiz, "field 'tvWeiz'", TextView.class);
        view7f080199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
        target.tvShowGoldTime = Utils.findRequiredViewAsType(source, R.id.tv_show_gold_time, "field 'tvShowGoldTime'", TextView.class);
        target.tvShowGold = Utils.findRequiredViewAsType(source, R.id.tv_show_gold, "field 'tvShowGold'", TextView.class);
        // The pay button has no target field; only its listener is attached, so view7f080132 is
        // its sole reference here.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        view7f080132 = view;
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
        ReleaseAdvertActivity target = this.target;
        // A second call finds target already null and throws, because the view fields below were
        // nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer refers to the views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivImgAdd = null;
        target.ivImg = null;
        target.ivDelete = null;
        target.etDesc = null;
        target.tvWeiz = null;
        target.etTime = null;
        target.tvShowGoldTime = null;
        target.tvShowGold = null;


        // Removing each listener stops the view from holding the anonymous listener, which
        // captures target.
        view7f080078.setOnClickListener(null);
        view7f080078 = null;


        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;


        view7f0800a6.setOnClickListener(null);
        view7f0800a6 = null;


        view7f080199.setOnClickListener(null);
        view7f080199 = null;


        view7f080132.setOnClickListener(null);
        view7f080132 = null;

    }
}
