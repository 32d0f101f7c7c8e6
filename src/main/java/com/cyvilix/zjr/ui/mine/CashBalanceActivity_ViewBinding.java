/*
 * Binds the views of a CashBalanceActivity layout into the activity's fields and sends clicks on
 * six of them to its onViewClicked handler. The constructor looks up each view by id under a root
 * view and casts it to the field's type. It keeps each clickable view in a private field so that
 * unbind can later null the activity's fields and detach exactly those listeners. Binding must run
 * after the activity's content view is set, because a required id that cannot be found makes the
 * lookup throw. unbind may run only once.
 */
package com.cyvilix.zjr.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;

public class CashBalanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, so a null value means the bindings were
     * already released.
     */
    private CashBalanceActivity target;

    /**
     * These six fields hold the views that got click listeners, so unbind can remove those
     * listeners and nothing else.
     */
    private View view2131296534;
    private View view2131297108;
    private View view2131297246;
    private View view2131297111;
    private View view2131297033;
    private View view2131297223;

    @UiThread
    public CashBalanceActivity_ViewBinding(CashBalanceActivity target) {
        // Uses the window's decor view as the lookup root, so the search covers the activity's
        // whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashBalanceActivity_ViewBinding(final CashBalanceActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown when the id is missing, and it names
        // the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296534 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here shares this one handler, and the activity tells them
                // apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJin = Utils.findRequiredViewAsType(source, R.id.tv_jin, "field 'tvJin'", TextView.class);
        target.tvYesterdayJin = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_jin, "field 'tvYesterdayJin'", TextView.class);
        target.tvTodayJin = Utils.findRequiredViewAsType(source, R.id.tv_today_jin, "field 'tvTodayJin'", TextView.class);
        target.tvYueTitle = Utils.findRequiredViewAsType(source, R.id.tv_yue_title, "field 'tvYueTitle'", TextView.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // tv_tixian is bound only for its click and has no activity field, so this stored
        // reference is the only one unbind can use to detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
        view2131297223 = view;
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
        CashBalanceActivity target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else means a call that re-enters unbind stops at the
        // check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMenu = null;
        target.tvJin = null;
        target.tvYesterdayJin = null;
        target.tvTodayJin = null;
        target.tvYueTitle = null;
        target.tvYue = null;
        target.tvCount = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.tvDay = null;
        target.recyclerView = null;
        target.vsEmpty = null;
        target.refresh = null;

        // Removing each listener drops the anonymous listener's reference to the activity captured
        // in the constructor.
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
    }
}
