package com.cyvilix.zjr.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.order.activity.DeliverGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.GoodsManageActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.ShopOrderActivity;
import com.cyvilix.zjr.ui.order.adapter.ShopOrderAdapter;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The store owner's jobs O6–O8: goods on and off the shelf, store orders and shipping, after-sales. */
public class SellerJobsTest extends OrderTestCase {

    @Test
    public void o6_goodsOnAndOffTheShelf() {
        Activity manage = openMine(STORE, "商品管理");
        assertTrue(manage instanceof GoodsManageActivity);

        // 全部商品: the store's three shop goods; 正在出售: the two on sale.
        RecyclerView all = list(page(manage, 0));
        awaitRows(all, 3);
        assertEquals("已下架", text(row(all, 2), R.id.tv_state));
        RecyclerView onSale = list(page(manage, 1));
        awaitRows(onSale, 2);
        View oil = row(onSale, 1);
        assertEquals("鲁花压榨花生油5L", text(oil, R.id.tv_goods_name));
        assertEquals("库存150", text(oil, R.id.tv_stock));
        assertEquals("正在出售", text(oil, R.id.tv_state));

        // Take the oil off the shelf.
        tap(oil.findViewById(R.id.tv_item2));
        confirm("确定要下架吗?");
        awaitRows(onSale, 1);
        assertEquals(Boolean.FALSE, rowOf("goods", "Goods_ID", "4002").get("Goods_IsOn"));

        // 下架商品 now holds it and the fertiliser; put the fertiliser back on sale.
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(2);
        RecyclerView offSale = list(page(manage, 2));
        awaitRows(offSale, 2);
        View fertiliser = row(offSale, 1);
        assertEquals("上架商品", text(fertiliser, R.id.tv_item2));
        tap(fertiliser.findViewById(R.id.tv_item2));
        confirm("确定要上架吗?");
        awaitRows(offSale, 1);
        Map<String, Object> goods = rowOf("goods", "Goods_ID", "4005");
        assertEquals(Boolean.TRUE, goods.get("Goods_IsOn"));
        assertEquals("鲁花压榨花生油5L", text(row(offSale, 0), R.id.tv_goods_name));
    }

    @Test
    public void o7_storeOrdersByStatusAndShipping() {
        Activity orders = openMine(STORE, "店铺订单");
        assertTrue(orders instanceof ShopOrderActivity);
        RecyclerView unpaid = list(page(orders, 0));
        awaitRows(unpaid, 1);
        assertEquals("买家待支付", text(row(unpaid, 0), R.id.order_state));

        // 待发货: three paid orders; the one under a refund request cannot be shipped.
        RecyclerView toShip = list(page(orders, 1));
        awaitRows(toShip, 3);
        assertTrue(shown(row(toShip, 0), R.id.tv_btn_2));
        assertFalse(shown(row(toShip, 2), R.id.tv_btn_2));

        // Ship the newest from the list: a courier and a waybill number are required.
        tap(row(toShip, 0).findViewById(R.id.tv_btn_2));
        DeliverGoodsActivity deliver = await(DeliverGoodsActivity.class);
        assertEquals("王芳", text(deliver, R.id.tv_name));
        tap(deliver, R.id.tv_send);
        assertEquals("请选择快递公司", toast());
        // The couriers come with the screen; a tap before they have come only asks for them again.
        quiet();
        tap(deliver, R.id.tv_company);
        pick("中通快递");
        assertEquals("中通快递", text(deliver, R.id.tv_company));
        type(deliver, R.id.et_number, "ZT0001");
        tap(deliver, R.id.tv_send);
        idleUntil("shipped", deliver::isFinishing);
        assertEquals("发货成功", toast());
        handBack(orders, deliver);
        awaitRows(toShip, 2);
        Map<String, Object> shipped = rowOf("orders", "Order_ID", "5006");
        assertEquals(2, state("5006"));
        assertEquals("中通快递", shipped.get("Order_WaybillCompany"));
        assertEquals("ZT0001", shipped.get("Order_WaybillNumber"));

        // The seller's view of an order's detail, shipped from there.
        tap(row(toShip, 0));
        OrderDetailsActivity detail = await(OrderDetailsActivity.class);
        View screen = detail.getWindow().getDecorView();
        idleUntil("detail", () -> text(screen, R.id.tv_order_state).equals("等待商品发货"));
        assertEquals("买家ID:李晓明", text(screen, R.id.tv_nickname));
        assertEquals("立即发货", text(screen, R.id.tv_btn_2));
        assertEquals("联系买家", text(screen, R.id.tv_btn_3));
        tap(detail, R.id.tv_btn_2);
        DeliverGoodsActivity again = await(DeliverGoodsActivity.class);
        quiet();
        tap(again, R.id.tv_company);
        pick("顺丰速运");
        type(again, R.id.et_number, "SF0002");
        tap(again, R.id.tv_send);
        idleUntil("shipped", again::isFinishing);
        handBack(detail, again);
        idleUntil("reloaded", () -> text(screen, R.id.tv_order_state).equals("商品已发出"));
        assertFalse(shown(screen, R.id.tv_btn_2));
        assertEquals(2, state("5002"));
    }

    @Test
    public void o8_handleReturnAndRefundRequests() {
        Activity orders = openMine(STORE, "店铺售后");
        RecyclerView requests = list(page(orders, 4));
        awaitRows(requests, 2);

        // Two goods of a received order come back: the store sees why and agrees.
        RecyclerView lines = row(requests, 0).findViewById(R.id.rv_goods_list);
        assertEquals("售后中", text(row(lines, 1), R.id.tv_refund));
        tap(row(lines, 0));
        ReturnGoodsActivity goodsBack = await(ReturnGoodsActivity.class);
        View screen = goodsBack.getWindow().getDecorView();
        assertEquals("处理退货", text(screen, R.id.tv_title));
        awaitRows(goodsBack.findViewById(R.id.rv_goods_list), 2);
        assertEquals("包装破损", text(screen, R.id.tv_refund_re));
        assertEquals("¥228.9", text(screen, R.id.tv_money));
        awaitRows(goodsBack.findViewById(R.id.rv_img_list), 1);
        tap(goodsBack, R.id.tv_agree);
        idleUntil("agreed", goodsBack::isFinishing);
        handBack(orders, goodsBack);
        awaitRows(requests, 1);
        assertEquals(5, state("5010"));
        assertEquals(3, ((Number) rowOf("orderitems", "OrderItem_ID", "5112").get("IsReturn")).intValue());

        // A refund before shipping is turned down, which needs a reason.
        tap(row(row(requests, 0).findViewById(R.id.rv_goods_list), 0));
        ReturnGoodsActivity refund = await(ReturnGoodsActivity.class);
        assertEquals("处理退款", text(refund.getWindow().getDecorView(), R.id.tv_title));
        tap(refund, R.id.tv_refuse);
        assertEquals("请输入驳回理由", toast());
        type(refund, R.id.et_reason, "已按所选规格备货");
        tap(refund, R.id.tv_refuse);
        idleUntil("refused", refund::isFinishing);
        handBack(orders, refund);
        awaitRows(requests, 0);
        Map<String, Object> line = rowOf("orderitems", "OrderItem_ID", "5108");
        assertEquals(2, ((Number) line.get("Status")).intValue());
        assertEquals(4, ((Number) line.get("IsReturn")).intValue());
        assertEquals("已按所选规格备货", line.get("Order_RefundApproveText"));
        assertEquals(1, state("5008"));

        // Turned down, the order may be shipped again.
        pullDown(page(orders, 1).getView());
        RecyclerView toShip = list(page(orders, 1));
        idleUntil("shippable", () -> shown(row(toShip, 2), R.id.tv_btn_2));
        assertEquals("立即发货", text(row(toShip, 2), R.id.tv_btn_2));
    }

    @Test
    public void storeOrdersComePageByPage() {
        // Ten more paid orders than a page holds.
        for (int i = 0; i < 10; i++) {
            paidOrder("P" + i, "2020-01-0" + (i % 9 + 1) + " 10:00:00");
        }
        Activity orders = openMine(STORE, "店铺订单");
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView toShip = list(page(orders, 1));
        awaitRows(toShip, 10);
        // The tab asks for its first page twice (created, then resumed); the presenter counts pages
        // by the answers it gets, so the refresh below waits for both.
        quiet();

        // Pulled down, the list starts again with a new order on top; pulled up at its end, the
        // next page joins the first.
        paidOrder("NEW", "2099-01-01 10:00:00");
        pullDown(page(orders, 1).getView());
        ShopOrderAdapter adapter = (ShopOrderAdapter) toShip.getAdapter();
        idleUntil("refreshed", () -> "NEW".equals(adapter.getDataSource().get(0).getOrder_No()));
        pullUp(page(orders, 1).getView());
        awaitRows(toShip, 14);
        assertEquals("待发货", text(row(toShip, 13), R.id.order_state));
    }

    private static void paidOrder(String no, String time) {
        server.state().insert("orders", "Order_ID", new HashMap<>(Map.of("Order_No", no, "UserInfo_ID", "10002",
                "Order_StoreId", "10001", "Order_State", 1, "Order_Money", 10, "Order_CreateTime", time)));
    }
}
