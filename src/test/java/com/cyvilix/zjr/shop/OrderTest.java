/*
 * Drives the order flow against the test server. Buy-now or a cart checkout opens the confirm
 * screen; submitting it creates order rows and opens the pay screen. Each case is checked twice:
 * by what the screens and toasts show, and by the server's orders, carts, coupons and payments
 * tables. myOrders finds the buyer's unpaid orders, so a test can pick out what its submit
 * created. In both paid paths shown, the payment SDK's answer only closes the screen: the order
 * turns paid once the test calls server.markPaid.
 */
package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.mine.SelectCouponActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.SelectAddressActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** S6–S7: placing an order, from buy-now and from the cart, and paying it. */
public class OrderTest extends ShopTestCase {

    /**
     * The orders of buyer 10002 still in state 0, which every test here shows an order keeping
     * until the server marks it paid. String.valueOf lets ids and states match whether the server
     * holds them as numbers or as strings. Rows come back in the server's order, so callers take
     * the last one as the newest.
     */
    private List<Map<String, Object>> myOrders() {
        return server.rows("orders").stream().filter(o -> "10002".equals(String.valueOf(o.get("UserInfo_ID")))
                && "0".equals(String.valueOf(o.get("Order_State")))).collect(Collectors.toList());
    }

    @Test
    public void s6_buyNowWithAnotherAddressAndACoupon() {
        // Buy-now of the 10kg rice. 139.00 is the goods plus the store's delivery fee, and the one
        // usable coupon is counted before any is picked.
        ConfirmOrderActivity confirm = buyNow(BUYER, "10kg");
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));
        View store = storeRow(confirm, 0);
        assertEquals("武汉张记粮油有限公司", text(store, R.id.tv_store_name));
        idleUntil("usable coupons", () -> text(store, R.id.tv_coupon).equals("1张可用"));
        assertEquals("139.00", text(confirm, R.id.tv_moeny));

        tap(confirm, R.id.rl_address);
        SelectAddressActivity addresses = await(SelectAddressActivity.class);
        RecyclerView list = awaitRows(addresses.findViewById(R.id.recyclerView), 2);
        // Picking the second address returns to the same confirm screen, not a new one, and the
        // chosen receiver shows there.
        tap(row(list, 1));
        assertEquals(confirm, await(ConfirmOrderActivity.class));
        assertEquals("王丽", text(confirm, R.id.tv_name));

        tap(store.findViewById(R.id.tv_coupon));
        SelectCouponActivity coupons = await(SelectCouponActivity.class);
        tap(row(awaitRows(coupons.findViewById(R.id.recyclerView), 1), 0));
        // handBack hands the coupon screen's result to the confirm screen. The ¥10 coupon takes
        // 139.00 down to 129.00.
        handBack(confirm, coupons);
        assertEquals("-¥10", text(store, R.id.tv_coupon));
        assertEquals("129.00", text(confirm, R.id.tv_moeny));

        tap(confirm, R.id.tv_submit);
        OrderPayActivity pay = await(OrderPayActivity.class);
        // The pay screen drops trailing zeros, so 129.00 shows as 129.
        assertEquals("129", text(pay, R.id.tv_price));
        // The new order is the buyer's newest unpaid one. It keeps the second address (4402) and
        // the discounted money, and coupon uc01 turns used (Status 1).
        Map<String, Object> order = myOrders().get(myOrders().size() - 1);
        assertEquals("4402", String.valueOf(order.get("Address_ID")));
        assertEquals(129.0, ((Number) order.get("Order_Money")).doubleValue(), 0.001);
        assertEquals("1", String.valueOf(find("usercoupons", "Id", "uc01").get("Status")));
    }

    @Test
    public void s6_checkOutTheCartOverTwoStores() {
        // Adds one 5kg bag to a cart that is already seeded, so the rice line and the tea lines
        // sit in two stores.
        GoodsDetailsActivity page = openGoods(openShop(BUYER), "五常稻花香大米");
        // Both stores then charge delivery: rice ¥10 at 10001, tea ¥8 at 10005.
        tap(details(page).findViewById(R.id.tv_add_car));
        View panel = specPanel(null);
        tap(withText(panel, "5kg"));
        tap(panel.findViewById(R.id.tv_ok));
        idleUntil("added", () -> find("carts", "GoodsPrice_ID", "4101") != null);
        tap(details(page).findViewById(R.id.tv_shoping_car));
        ShopCarActivity car = await(ShopCarActivity.class);
        awaitRows(car.findViewById(R.id.rv_goods_list), 2);
        // Select-all ticks both stores: four units in all, made of the 5kg rice, the line at 159
        // and two at 168.
        tap(car, R.id.tv_all_select);
        assertEquals("结算(4)", text(car, R.id.tv_delete));
        tap(car, R.id.tv_delete);
        ConfirmOrderActivity confirm = await(ConfirmOrderActivity.class);
        // The confirm screen shows one block per store.
        assertEquals(2, ((LinearLayout) confirm.findViewById(R.id.ll_stores)).getChildCount());
        // 69.9 + 159 + 2 × 168 and both stores' delivery: what is shown is what is charged.
        assertEquals("582.90", text(confirm, R.id.tv_moeny));
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));

        tap(confirm, R.id.tv_submit);
        OrderPayActivity pay = await(OrderPayActivity.class);
        assertEquals("582.9", text(pay, R.id.tv_price));
        // One order per store, paid together under one package; the cart is empty.
        List<Map<String, Object>> orders = myOrders().stream().filter(o -> o.get("PackageId") != null).collect(Collectors.toList());
        assertEquals(2, orders.size());
        assertEquals(582.9, orders.stream().mapToDouble(o -> ((Number) o.get("Order_Money")).doubleValue()).sum(), 0.001);
        // The pay screen gets the package id, not an order number, and isMany tells it several
        // orders are paid as one.
        assertEquals(orders.get(0).get("PackageId"), pay.getIntent().getStringExtra("orderId"));
        assertTrue(pay.getIntent().getBooleanExtra("isMany", false));
        assertTrue(server.rows("carts").stream().noneMatch(c -> "10002".equals(c.get("UserId"))));
    }

    @Test
    public void s7_payStandInsAnswerUnpaidThenAnOfflineVoucher() {
        ConfirmOrderActivity confirm = buyNow(BUYER, "5kg");
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));
        tap(confirm, R.id.tv_submit);
        OrderPayActivity pay = await(OrderPayActivity.class);
        String no = pay.getIntent().getStringExtra("orderId");

        // Alipay, the default: the stand-in answers cancelled; the order stays unpaid, the screen open.
        tap(pay, R.id.tv_pay);
        idleUntil("alipay answer", () -> "支付已取消".equals(toast()));
        // Order_No matches the orderId the pay screen was opened with.
        assertEquals("0", String.valueOf(find("orders", "Order_No", no).get("Order_State")));
        assertTrue(!pay.isFinishing());

        // rl_wx picks WeChat. Without the app installed, the tap is refused before any payment
        // starts.
        tap(pay, R.id.rl_wx);
        tap(pay, R.id.tv_pay);
        idleUntil("wechat answer", () -> "请先安装微信".equals(toast()));

        // Offline: pay without a voucher does nothing; then a picked image is uploaded and sent.
        tap(pay, R.id.rl_xz);
        // With no voucher picked, the tap leaves the screen open.
        tap(pay, R.id.tv_pay);
        assertTrue(!pay.isFinishing());
        // One picked picture shows as one voucher row. The next tap uploads it and closes the
        // screen once it is sent. The order then records pay type 2 and one proof.
        pickPictures(pay, 1);
        RecyclerView vouchers = awaitRows(pay.findViewById(R.id.rv_img_list), 1);
        assertEquals(1, vouchers.getAdapter().getItemCount());
        tap(pay, R.id.tv_pay);
        idleUntil("voucher sent", pay::isFinishing);
        Map<String, Object> order = find("orders", "Order_No", no);
        assertEquals("2", String.valueOf(order.get("Order_PayType")));
        assertEquals(1, ((List<?>) order.get("Pay_ProofList")).size());
    }

    /** Paid by WeChat: a cancelled answer leaves the order unpaid and says so; a paid one goes on as Alipay's does. */
    @Test
    public void s7_payByWeChatCancelledThenPaid() throws Exception {
        // With WeChat installed, the WeChat choice goes on to the SDK instead of the not-installed
        // toast seen above.
        installWeChat();
        ConfirmOrderActivity confirm = buyNow(BUYER, "5kg");
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));
        tap(confirm, R.id.tv_submit);
        OrderPayActivity pay = await(OrderPayActivity.class);
        String no = pay.getIntent().getStringExtra("orderId");
        tap(pay, R.id.rl_wx);
        tap(pay, R.id.tv_pay);
        // A user-cancel answer reaches the pay screen itself. That screen shows a failure toast,
        // and the order stays at state 0.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertEquals(pay, weChatAnswers(cancelled));
        assertEquals("支付失败", toast());
        assertEquals("0", String.valueOf(find("orders", "Order_No", no).get("Order_State")));

        tap(pay, R.id.tv_pay);
        // A fresh PayResp carries errCode 0, the SDK's success code, so the screen closes as paid.
        weChatAnswers(new PayResp());
        idleUntil("paid screen closes", pay::isFinishing);
        // WeChat's answer does not settle the order; the server's payment does.
        assertEquals("0", String.valueOf(find("orders", "Order_No", no).get("Order_State")));
        // markPaid returns true when it settles the order, and only then does the state read 1.
        assertTrue(server.markPaid(no));
        assertEquals("1", String.valueOf(find("orders", "Order_No", no).get("Order_State")));
    }

    @Test
    public void paidOnlyWhenTheTestSaysSo() {
        ConfirmOrderActivity confirm = buyNow(BUYER, "5kg");
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));
        tap(confirm, R.id.tv_submit);
        OrderPayActivity pay = await(OrderPayActivity.class);
        String no = pay.getIntent().getStringExtra("orderId");
        // payNext makes the next Alipay call answer paid; without it, as shown above, the answer
        // is a cancel.
        PaidAlipay.payNext();
        tap(pay, R.id.tv_pay);
        idleUntil("paid screen closes", pay::isFinishing);
        // Alipay's answer does not settle the order; the server's payment does.
        assertEquals("0", String.valueOf(find("orders", "Order_No", no).get("Order_State")));
        assertTrue(server.markPaid(no));
        assertEquals("1", String.valueOf(find("orders", "Order_No", no).get("Order_State")));
        // Settling also writes a payments row keyed by the order number.
        assertNotNull(find("payments", "ObjectNo", no));
    }
}
