/*
 * Connects EditActivity's annotated view fields and its onViewClicked handler to the layout. The
 * two-argument constructor looks up each required view by id and casts it into the activity's
 * field. It then wraps three click sources, the type selector, the back button and the confirm
 * button, in debouncing listeners that forward to onViewClicked. The clickable views are kept in
 * fields so unbind can later remove their listeners, and unbind also nulls every bound field in
 * the activity.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class EditActivity_ViewBinding implements Unbinder {

    private EditActivity target;
    /**
     * Hold the et_forum_user, iv_back and tv_confirm_release views in that order, kept only so
     * unbind can detach their listeners.
     */
    private View view2131296422;
    private View view2131296534;
    private View view2131297020;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view has been set.
     */
    @UiThread
    public EditActivity_ViewBinding(EditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditActivity_ViewBinding(final EditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.etForumPass = Utils.findRequiredViewAsType(source, R.id.et_forum_pass, "field 'etForumPass'", EditText.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        // The type selector is a TextView field that is also clickable, so one lookup serves both
        // the cast and the listener.
        view = Utils.findRequiredView(source, R.id.et_forum_user, "field 'tvEditType' and method 'onViewClicked'");
        target.tvEditType = Utils.castView(view, R.id.et_forum_user, "field 'tvEditType'", TextView.class);
        view2131296422 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_confirm_release, "method 'onViewClicked'");
        view2131297020 = view;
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
        EditActivity target = this.target;
        // The target is nulled just below, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitle2 = null;
        target.etForumPass = null;
        target.tvTitle3 = null;
        target.etPrice = null;
        target.tvEditType = null;

        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
    }
}
