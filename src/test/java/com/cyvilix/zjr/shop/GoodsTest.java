package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;
import com.cyvilix.zjr.ui.shop.fragment.GoodsCommentFragment;
import com.cyvilix.zjr.widget.ShapeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** S4–S5: a product page, its spec, the cart. */
public class GoodsTest extends ShopTestCase {

    private boolean collected(String goodsId) {
        return server.rows("collections").stream().anyMatch(c -> "10002".equals(String.valueOf(c.get("UserId")))
                && goodsId.equals(String.valueOf(c.get("ObjectId"))) && "0".equals(String.valueOf(c.get("CollectionType"))));
    }

    /** A goods line of a store in the cart, as the cart shows it now. */
    private static View line(RecyclerView stores, int store, int i) {
        return row((RecyclerView) row(stores, store).findViewById(R.id.rv_goods), i);
    }

    @Test
    public void s4_productDetailsReviewsCollectShareContactAndStore() {
        GoodsDetailsActivity page = openGoods(openShop(BUYER), "五常稻花香大米");
        View details = details(page);
        assertEquals("黑龙江五常产地直发，当季新米", text(details, R.id.tv_desc));
        assertTrue(text(details, R.id.tv_price), text(details, R.id.tv_price).contains("69.9"));
        RecyclerView reviews = awaitRows(fragment(page, GoodsCommentFragment.class).getView().findViewById(R.id.recyclerView), 2);
        assertEquals("物流很快，包装结实。", text(row(reviews, 0), R.id.tv_content));
        assertEquals("米很香，煮饭软糯。", text(row(reviews, 1), R.id.tv_content));

        // The buyer has collected this rice: a tap un-collects it, the next collects it again.
        View collect = details.findViewById(R.id.tv_collection);
        assertTrue(collect.isSelected());
        tap(collect);
        idleUntil("un-collected", () -> "取消收藏".equals(toast()));
        assertFalse(collect.isSelected());
        assertFalse(collected("4001"));
        tap(collect);
        idleUntil("collected", () -> "收藏成功".equals(toast()));
        assertTrue(collected("4001") && collect.isSelected());

        // Share: the dialog opens; WeChat is not on this device.
        tap(page, R.id.iv_shape);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShapeDialog && share.isShowing());
        tap(share.findViewById(R.id.tv_shape_wx));
        assertEquals("没有安装微信", toast());
        share.dismiss();

        // Contact the store: a chat with its owner.
        tap(details.findViewById(R.id.tv_kf));
        ChatActivity chat = await(ChatActivity.class);
        assertEquals("10001", chat.getIntent().getStringExtra("identify"));
        chat.finish();

        tap(details.findViewById(R.id.tv_store));
        MerchantHomepageActivity store = await(MerchantHomepageActivity.class);
        idleUntil("store page", () -> text(store, R.id.tv_name).equals("武汉张记粮油有限公司"));
    }

    @Test
    public void s5_chooseSpecAddToCartAndManageTheCart() {
        GoodsDetailsActivity page = openGoods(openShop(BUYER), "五常稻花香大米");
        View details = details(page);

        tap(details.findViewById(R.id.tv_add_car));
        View panel = specPanel(null);
        PopupWindow spec = latestPopup();
        // OK without a spec: the panel asks for one.
        tap(panel.findViewById(R.id.tv_ok));
        assertEquals("请选择规格", toast());
        tap(withText(panel, "10kg"));
        tap(panel.findViewById(R.id.tv_add));
        assertEquals("2", text(panel, R.id.tv_count));
        tap(panel.findViewById(R.id.tv_ok));
        idleUntil("added", () -> find("carts", "GoodsPrice_ID", "4102") != null);
        assertEquals(2, ((Number) find("carts", "GoodsPrice_ID", "4102").get("BuyCar_Num")).intValue());

        tap(details.findViewById(R.id.tv_shoping_car));
        ShopCarActivity car = await(ShopCarActivity.class);
        RecyclerView stores = awaitRows(car.findViewById(R.id.rv_goods_list), 2);
        // The cart is asked for when the screen is made and again when it shows; each answer binds the rows anew.
        quiet();
        assertEquals(2, count(row(stores, 0).findViewById(R.id.rv_goods)));
        assertEquals("10kg", text(line(stores, 0, 1), R.id.tv_spec));

        // Quantities change the cart's quantity on the server, and the screen shows it.
        tap(line(stores, 0, 1).findViewById(R.id.tv_add));
        idleUntil("3 bags", () -> "3".equals(text(line(stores, 0, 1), R.id.tv_num)));
        assertEquals(3, ((Number) find("carts", "GoodsPrice_ID", "4102").get("BuyCar_Num")).intValue());
        tap(line(stores, 1, 0).findViewById(R.id.tv_reduce));
        idleUntil("1 tea", () -> ((Number) find("carts", "BuyCar_ID", "4302").get("BuyCar_Num")).intValue() == 1);
        // The cart reloads after each change; the next change waits for it, as a user waits for the screen.
        quiet();

        // Another spec for the rice line: the same cart line now holds 5kg.
        Object riceLine = find("carts", "GoodsPrice_ID", "4102").get("BuyCar_ID");
        tap(line(stores, 0, 1).findViewById(R.id.tv_spec));
        View cartPanel = specPanel(spec);
        tap(withText(cartPanel, "5kg"));
        tap(cartPanel.findViewById(R.id.tv_ok));
        idleUntil("5kg", () -> "4101".equals(String.valueOf(find("carts", "BuyCar_ID", riceLine).get("GoodsPrice_ID"))));

        // Check out with nothing ticked: nothing opens.
        tap(car, R.id.tv_delete);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Tick the first store: its goods at their quantities plus its largest delivery fee.
        idleUntil("reloaded", () -> "1".equals(text(line(stores, 1, 0), R.id.tv_num)));
        idleUntil("5kg shown", () -> "5kg".equals(text(line(stores, 0, 1), R.id.tv_spec)));
        quiet();
        tap(row(stores, 0).findViewById(R.id.iv_select));
        assertEquals("378.70", text(car, R.id.tv_moeny));
        assertEquals("结算(4)", text(car, R.id.tv_delete));

        // Edit mode: delete the ticked goods after confirming.
        tap(car, R.id.tv_menu);
        tap(car, R.id.tv_delete);
        confirm("确定要删除吗?");
        idleUntil("one store left", () -> stores.getAdapter().getItemCount() == 1);
        assertEquals(1, server.rows("carts").stream().filter(c -> "10002".equals(c.get("UserId"))).count());
    }
}
