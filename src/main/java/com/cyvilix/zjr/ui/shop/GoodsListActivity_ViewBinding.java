/*
 * Binds GoodsListActivity's back icon, search box, list, refresh layout and empty-view stub from a
 * root view. It attaches a single click listener, on the back icon, which calls onViewClicked.
 * Lookups fail with a message naming the field when an id is missing or has another type. unbind
 * clears the five fields and the listener, can run only once, and throws IllegalStateException on
 * a second call.
 */
package com.cyvilix.zjr.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
    private GoodsListActivity target;

    /**
     * Held only so unbind can remove the back icon's listener.
     */
    private View view2131296534;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        // Searches from the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // This stub is what the activity passes to showEmpty to show or hide the empty state.
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearchText = null;
        target.recyclerView = null;
        target.refresh = null;
        target.vsEmpty = null;

        view2131296534.setOnClickListener(null);
        view2131296534 = null;
    }
}
