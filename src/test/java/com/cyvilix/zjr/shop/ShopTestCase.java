package com.cyvilix.zjr.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.fragment.GoodsDetailsFragment;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Shop tests: the buyer signs in, the app starts, and the shop is opened as a user does it, from
 * the Find tab's 采购平台 row.
 */
abstract class ShopTestCase extends AppTestCase {

    /** Signs in as phone, starts the app and opens the shop home from the Find tab. */
    ShopActivity openShop(String phone) {
        tap(row(tab(home(phone), 3).getView().findViewById(R.id.rv_list), 1));
        return await(ShopActivity.class);
    }

    /** From the shop home: 全部商品, then the row of the goods with this name. */
    GoodsDetailsActivity openGoods(ShopActivity shop, String name) {
        tap(shop, R.id.iv_brand2);
        GoodsListActivity list = await(GoodsListActivity.class);
        RecyclerView goods = awaitRows(list.findViewById(R.id.recyclerView), 4);
        for (int i = 0; i < count(goods); i++) {
            if (text(row(goods, i), R.id.tv_name).equals(name)) {
                tap(row(goods, i));
                return await(GoodsDetailsActivity.class);
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /** The details tab of a goods page, once the goods have loaded. */
    static View details(GoodsDetailsActivity page) {
        return fragment(page, GoodsDetailsFragment.class).getView();
    }

    /** The spec panel a tap opened: a popup window newer than the last one. */
    static View specPanel(PopupWindow last) {
        idleUntil("spec panel", () -> latestPopup() != null && latestPopup() != last);
        return latestPopup().getContentView();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Buy now on the rice page, with the spec of this name. */
    ConfirmOrderActivity buyNow(String phone, String spec) {
        GoodsDetailsActivity page = openGoods(openShop(phone), "五常稻花香大米");
        tap(details(page).findViewById(R.id.tv_shop));
        View panel = specPanel(null);
        tap(withText(panel, spec));
        tap(panel.findViewById(R.id.tv_ok));
        return await(ConfirmOrderActivity.class);
    }

    static View storeRow(Activity confirm, int i) {
        return ((LinearLayout) confirm.findViewById(R.id.ll_stores)).getChildAt(i);
    }

    /** The seed row of a table whose field has this value. */
    static Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : server.rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) {
                return r;
            }
        }
        return null;
    }
}
