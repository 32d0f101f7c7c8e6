package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.ui.order.fragment.BaseOrderFragment;
import com.cyvilix.zjr.ui.order.fragment.UserReturnGoodsFragment;

/**
 * 我的订单: the buyer's orders by state, one BaseOrderFragment a tab (all, 待支付 0, 待发货 1,
 * 待收货 2, 待评价 3), and the after-sales requests (UserReturnGoodsFragment) on the last tab.
 */
public class MyOrderActivity extends BaseTabActivity {
    public static final int TAB_ALL = 0;
    public static final int TAB_WAIT_PAY = 1;
    public static final int TAB_WAIT_SEND = 2;
    public static final int TAB_WAIT_RECEIVE = 3;
    public static final int TAB_WAIT_EVALUATE = 4;
    public static final int TAB_RETURN = 5;

    /**
     * Opens on tab (one of the TAB_ constants), e.g. from the mine tab's 待支付 entry.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initTabs() {
        setTitle("我的订单");
        // An empty status asks for the orders of every state.
        addTab("全部", BaseOrderFragment.newInstance(""));
        addTab("待支付", BaseOrderFragment.newInstance("0"));
        addTab("待发货", BaseOrderFragment.newInstance("1"));
        addTab("待收货", BaseOrderFragment.newInstance("2"));
        addTab("待评价", BaseOrderFragment.newInstance("3"));
        addTab("售后", UserReturnGoodsFragment.newInstance(1));
    }
}
