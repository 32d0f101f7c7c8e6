/*
 * Wires GoodsDetailsActivity to its layout with ButterKnife. The constructor finds the four
 * annotated views under the source view and stores them on the activity. It also attaches click
 * listeners to the menu and share icons, and both route to onViewClicked with the clicked view.
 * unbind reverses all of this once, clearing the activity fields and both listeners, and a second
 * call throws.
 */
package com.cyvilix.zjr.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    private GoodsDetailsActivity target;

    /**
     * Kept so unbind can detach the listener from the menu icon.
     */
    private View view2131296564;

    /**
     * Kept so unbind can detach the listener from the share icon.
     */
    private View view2131296586;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Searches from the window's decor view, so the layout must already be inflated into the
        // window or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the message names the field and the
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_menu_1, "field 'ivMenu1' and method 'onViewClicked'");
        target.ivMenu1 = Utils.castView(view, R.id.iv_menu_1, "field 'ivMenu1'", ImageView.class);
        view2131296564 = view;
        // ButterKnife's DebouncingOnClickListener filters repeated rapid clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.iv_shape, "field 'ivShape' and method 'onViewClicked'");
        target.ivShape = Utils.castView(view, R.id.iv_shape, "field 'ivShape'", ImageView.class);
        view2131296586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // Reading and nulling target first makes a second unbind fail fast instead of touching
        // fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenu1 = null;
        target.magicIndicator = null;
        target.ivShape = null;
        target.viewPager = null;

        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
    }
}
