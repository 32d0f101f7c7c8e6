package com.cyvilix.zjr.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.OrderPayHook;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.order.activity.MyOrderActivity;
import com.cyvilix.zjr.ui.order.fragment.BaseOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The buyer's jobs O1–O5: orders by status, an order's detail, after-sales and reviews. */
public class BuyerOrderJobsTest extends OrderTestCase {

    @Test
    public void o1_myOrdersByStatusCancelPayConfirmReceipt() {
        Activity orders = openMine(BUYER, "我的订单");
        assertTrue(orders instanceof MyOrderActivity);

        // 全部: the buyer's seven orders, newest first, each with the buttons of its state.
        RecyclerView all = list(page(orders, 0));
        awaitRows(all, 7);
        assertEquals("未支付", text(row(all, 0), R.id.order_state));
        assertEquals("去支付", text(row(all, 0), R.id.tv_btn_2));
        assertEquals("待发货", text(row(all, 2), R.id.order_state));
        assertEquals("申请退款", text(row(all, 2), R.id.tv_btn_2));
        assertEquals("待收货", text(row(all, 4), R.id.order_state));
        assertEquals("确认收货", text(row(all, 4), R.id.tv_btn_2));
        assertEquals("待评价", text(row(all, 6), R.id.order_state));
        assertEquals("共3件商品   合计:¥", text(row(all, 6), R.id.tv_num));

        // 待支付: two unpaid orders. Cancel the older one; backing out of the dialog changes nothing.
        BaseOrderFragment unpaidTab = page(orders, 1);
        RecyclerView unpaid = list(unpaidTab);
        awaitRows(unpaid, 2);
        tap(row(unpaid, 1).findViewById(R.id.tv_btn_1));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertEquals(0, state("5001"));
        tap(row(unpaid, 1).findViewById(R.id.tv_btn_1));
        confirm("确定要取消吗?");
        awaitRows(unpaid, 1);
        assertEquals(4, state("5001"));

        // Pay the other through Alipay; once the payment is settled the tab is empty.
        tap(row(unpaid, 0).findViewById(R.id.tv_btn_2));
        OrderPayActivity pay = await(OrderPayActivity.class);
        assertEquals("176", text(pay.getWindow().getDecorView(), R.id.tv_price));
        OrderPayHook.nextPaid();
        tap(pay, R.id.tv_pay);
        idleUntil("paid", pay::isFinishing);
        assertTrue(server.markPaid("20240301092010500900"));
        ((SmartRefreshLayout) unpaidTab.getView().findViewById(R.id.refresh)).autoRefresh();
        idleUntil("empty tab", () -> unpaid.getVisibility() == View.GONE);
        assertEquals("暂无订单", text(unpaidTab.getView(), R.id.tv_empty));
        assertEquals(1, state("5009"));

        // 待收货: confirm receipt of the shipped order.
        RecyclerView toReceive = list(page(orders, 3));
        awaitRows(toReceive, 1);
        tap(row(toReceive, 0).findViewById(R.id.tv_btn_2));
        confirm("确定要收货吗?");
        awaitRows(toReceive, 0);
        assertEquals(3, state("5003"));
        assertFalse(shown(page(orders, 3).getView(), R.id.recyclerView));
    }
}
