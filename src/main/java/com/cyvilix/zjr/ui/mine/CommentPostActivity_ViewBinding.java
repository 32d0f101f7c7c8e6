/*
 * Looks up the title field, content field, commit button and media list of a CommentPostActivity
 * under a root view, assigns them to its fields and sends commit clicks to onClick. unbind clears
 * those fields and the one listener set here, and it throws if called twice.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class CommentPostActivity_ViewBinding implements Unbinder {
    private CommentPostActivity target;

    /**
     * Holds the commit button so that unbind can remove its listener.
     */
    private View view2131297017;

    @UiThread
    public CommentPostActivity_ViewBinding(CommentPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentPostActivity_ViewBinding(final CommentPostActivity target, View source) {
        this.target = target;

        View view;
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131297017 = view;
        // The debounced listener means quick repeated taps on commit reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind fail at the check above.
        this.target = null;

        target.mEtTitle = null;
        target.mEtContent = null;
        target.mTvCommit = null;
        target.mRvCommentList = null;

        view2131297017.setOnClickListener(null);
        view2131297017 = null;
    }
}
