package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.fragment.GoodsDetailsFragment;
import com.cyvilix.zjr.ui.table.FindFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/**
 * Shop tests: the buyer signs in, the app starts, and the shop is opened as a user does it, from
 * the Find tab's 采购平台 row.
 */
abstract class ShopTestCase extends AppTestCase {

    /** Signs in as phone, starts the app and opens the shop home from the Find tab. */
    ShopActivity openShop(String phone) {
        signIn(phone);
        startApp();
        HomeTableActivity home = await(HomeTableActivity.class);
        tap(home, R.id.tv_table_find);
        tap(row(fragment(home, FindFragment.class).getView().findViewById(R.id.rv_list), 1));
        return await(ShopActivity.class);
    }

    /** From the shop home: 全部商品, then the row of the goods with this name. */
    GoodsDetailsActivity openGoods(ShopActivity shop, String name) {
        tap(shop, R.id.iv_brand2);
        GoodsListActivity list = await(GoodsListActivity.class);
        RecyclerView goods = rows(list.findViewById(R.id.recyclerView), 4);
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) {
            if (text(row(goods, i), R.id.tv_name).equals(name)) {
                tap(row(goods, i));
                return await(GoodsDetailsActivity.class);
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /** The details tab of a goods page, once the goods have loaded. */
    static View details(GoodsDetailsActivity page) {
        idleUntil("details tab", () -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GoodsDetailsFragment && f.getView() != null));
        return fragment(page, GoodsDetailsFragment.class).getView();
    }

    /** Buy now on the rice page, with the spec of this name. */
    ConfirmOrderActivity buyNow(String phone, String spec) {
        GoodsDetailsActivity page = openGoods(openShop(phone), "五常稻花香大米");
        tap(details(page).findViewById(R.id.tv_shop));
        idleUntil("spec panel", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(withText(panel.getContentView(), spec));
        tap(panel.getContentView().findViewById(R.id.tv_ok));
        return await(ConfirmOrderActivity.class);
    }

    static View storeRow(Activity confirm, int i) {
        return ((LinearLayout) confirm.findViewById(R.id.ll_stores)).getChildAt(i);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Waits until the list shows at least n rows. */
    static RecyclerView rows(RecyclerView rv, int n) {
        idleUntil(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** Lays the list out and answers the view of row i, as a user sees it. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** Text of a TextView inside a view. */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands what the finished screen set as its result to the screen that asked for it. */
    static void deliverResult(Activity caller, Activity finished) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing asked for a result", asked);
        ShadowActivity done = shadowOf(finished);
        shadowOf(caller).receiveResult(asked.intent, done.getResultCode(), done.getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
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
