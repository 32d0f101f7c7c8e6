package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.mine.SelectCouponActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.SelectAddressActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;

import org.junit.Test;

/** The rules the cart and the order rest on: the app's own checks and the server's refusals shown. */
public class ShopRulesTest extends ShopTestCase {

    private int orders() {
        return server.rows("orders").size();
    }

    @Test
    public void cartQuantityStaysBetweenOneAndTheStock() {
        tapCart();
        ShopCarActivity car = await(ShopCarActivity.class);
        RecyclerView stores = awaitRows(car.findViewById(R.id.rv_goods_list), 2);
        View oil = row(row(stores, 0).findViewById(R.id.rv_goods), 0);
        assertEquals("1", text(oil, R.id.tv_num));
        // One is the least: minus sends nothing.
        tap(oil.findViewById(R.id.tv_reduce));
        assertEquals(1, ((Number) find("carts", "BuyCar_ID", "4301").get("BuyCar_Num")).intValue());
        // The last bottle was sold meanwhile: the server refuses more and says why.
        server.state().find("goodsprices", "GoodsPrice_ID", "4103").put("Stock", 1);
        tap(oil.findViewById(R.id.tv_add));
        idleUntil("refusal", () -> "库存不足".equals(toast()));
        assertEquals(1, ((Number) find("carts", "BuyCar_ID", "4301").get("BuyCar_Num")).intValue());
    }

    private void tapCart() {
        tap(details(openGoods(openShop(BUYER), "五常稻花香大米")).findViewById(R.id.tv_shoping_car));
    }

    @Test
    public void orderNeedsCouponConditionAndGoodsStillOnSale() {
        ConfirmOrderActivity confirm = buyNow(BUYER, "5kg");
        idleUntil("default address", () -> text(confirm, R.id.tv_name).equals("李晓明"));
        assertEquals("79.90", text(confirm, R.id.tv_moeny));
        // 满100减10 on 69.9 of goods: refused on the spot, the total stays.
        tap(storeRow(confirm, 0).findViewById(R.id.tv_coupon));
        SelectCouponActivity coupons = await(SelectCouponActivity.class);
        tap(row(awaitRows(coupons.findViewById(R.id.recyclerView), 1), 0));
        handBack(confirm, coupons);
        assertEquals("未满100元，不能使用该优惠券", toast());
        assertEquals("79.90", text(confirm, R.id.tv_moeny));

        // The store took the rice off the shelf meanwhile: the server's refusal is shown, no order made.
        int before = orders();
        server.state().find("goods", "Goods_ID", "4001").put("Goods_IsOn", false);
        tap(confirm, R.id.tv_submit);
        idleUntil("refusal", () -> "五常稻花香大米已下架".equals(toast()));
        assertEquals(before, orders());
        assertTrue(!confirm.isFinishing());
    }

    @Test
    public void orderNeedsAnAddress() {
        // The second store's owner has no address yet.
        ConfirmOrderActivity confirm = buyNow("13800000005", "5kg");
        idleUntil("no coupons", () -> text(storeRow(confirm, 0), R.id.tv_coupon).equals("暂无可用"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_no_address).getVisibility());
        int before = orders();
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择收货地址", toast());
        assertEquals(before, orders());
        tap(confirm, R.id.rl_address);
        SelectAddressActivity addresses = await(SelectAddressActivity.class);
        idleUntil("empty list", () -> addresses.findViewById(R.id.tv_empty) != null);
        assertEquals("暂无收货地址", text(addresses, R.id.tv_empty));
    }
}
