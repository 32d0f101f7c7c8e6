/*
 * Butter Knife binding that looks up the activity's views by resource id and stores them in the
 * activity's fields. It also routes clicks on the commit, location, tag and look views to
 * target.onClick. The constructor does every lookup at once and fails if any required view is
 * missing or has the wrong type. unbind reverses this by clearing every field and detaching the
 * four click listeners, and it can succeed only once per binding.
 */
package com.cyvilix.zjr.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;
import com.cyvilix.zjr.R;

public class ReleaseTouTiaoActivity_ViewBinding implements Unbinder {
    private ReleaseTouTiaoActivity target;

    /**
     * These four views are kept so unbind can remove their click listeners after the activity's
     * fields have been set to null.
     */
    private View tvCommitView;
    private View tvLocationView;
    private View tvTagView;
    private View tvLookView;

    @UiThread
    public ReleaseTouTiaoActivity_ViewBinding(ReleaseTouTiaoActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseTouTiaoActivity_ViewBinding(final ReleaseTouTiaoActivity target, View source) {
        this.target = target;

        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        // findRequiredView throws, using the quoted description that names the field and method,
        // if the id is absent. castView then throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        tvCommitView = view;
        // The debouncing listener ignores a click that arrives while one is still being handled,
        // so a quick double tap on commit calls onClick once. All four listeners call the same
        // target.onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLoc' and method 'onClick'");
        target.tvLoc = Utils.castView(view1, R.id.tv_location, "field 'tvLoc'", TextView.class);
        tvLocationView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onClick'");
        target.tvTag = Utils.castView(view2, R.id.tv_tag, "field 'tvTag'", TextView.class);
        tvTagView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
        target.tvLook = Utils.castView(view3, R.id.tv_look, "field 'tvLook'", TextView.class);
        tvLookView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // RichEditText comes from a library, so the cast fails if the layout's rich_text view has
        // another type.
        target.richEditText = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'richEditText'", RichEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTouTiaoActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is set to null just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTitle = null;
        target.mTvCommit = null;
        target.mRvCommentList = null;
        target.tvTitle = null;
        target.tvLoc = null;
        target.tvTag = null;
        target.tvLook = null;
        target.tvPrice = null;
        target.tvPrice2 = null;
        target.gv = null;
        target.rvList = null;
        target.ll = null;
        target.richEditText = null;

        // Removing the listeners stops the views holding references back to the activity through
        // the anonymous listeners after unbinding.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvTagView.setOnClickListener(null);
        tvTagView = null;
        tvLookView.setOnClickListener(null);
        tvLookView = null;
    }
}
