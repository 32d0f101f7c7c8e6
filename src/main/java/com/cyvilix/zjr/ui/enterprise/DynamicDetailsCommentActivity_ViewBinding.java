/*
 * Connects DynamicDetailsCommentActivity to its layout. The constructor finds the list, the input
 * field, the count label and the empty stub by id and stores them in the activity's fields. It
 * also routes clicks on iv_comment to onClick through a debouncing listener. unbind undoes all of
 * this and may run only once.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

public class DynamicDetailsCommentActivity_ViewBinding implements Unbinder {
    private DynamicDetailsCommentActivity target;

    private View view2131296541;

    @UiThread
    public DynamicDetailsCommentActivity_ViewBinding(DynamicDetailsCommentActivity target) {
        // Without an explicit root, views are searched under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailsCommentActivity_ViewBinding(final DynamicDetailsCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field's name if the id is absent or the view has another
        // type.
        target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
        // Kept so that unbind can detach the click listener.
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailsCommentActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCommentList = null;
        target.mEtInput = null;
        target.mTvCount = null;
        target.vsEmpty = null;

        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
