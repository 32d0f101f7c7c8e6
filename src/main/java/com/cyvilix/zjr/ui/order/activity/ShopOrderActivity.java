package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.ui.order.fragment.ReturnGoodsFragment;
import com.cyvilix.zjr.ui.order.fragment.ShopOrderFragment;

/**
 * 店铺订单: a store's orders by state, one ShopOrderFragment a tab (待支付 0, 待发货 1, 待收货 2,
 * 已完成 10), and the customers' after-sales requests (ReturnGoodsFragment) on the last tab.
 */
public class ShopOrderActivity extends BaseTabActivity {
    public static final int TAB_WAIT_PAY = 0;
    public static final int TAB_RETURN = 4;

    /**
     * Opens on tab (one of the TAB_ constants), e.g. from the mine tab's 待售后 entry.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initTabs() {
        setTitle("店铺订单");
        addTab("待支付", ShopOrderFragment.newInstance("0"));
        addTab("待发货", ShopOrderFragment.newInstance("1"));
        addTab("待收货", ShopOrderFragment.newInstance("2"));
        addTab("已完成", ShopOrderFragment.newInstance("10"));
        addTab("售后", ReturnGoodsFragment.newInstance(0));
    }
}
