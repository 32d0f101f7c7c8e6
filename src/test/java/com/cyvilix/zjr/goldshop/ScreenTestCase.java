package com.cyvilix.zjr.goldshop;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** Helpers shared by the gold shop and wallet job tests: the market, pager pages, a date, balances. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Find tab, 金币交易. */
    protected GoldShopActivity openGoldShop(String phone) {
        tap(row(tab(home(phone), 3).getView().findViewById(R.id.rv_list), 2));
        return await(GoldShopActivity.class);
    }

    /** The list of a market tab (0 出售, 1 求购) once it has rows. */
    protected static RecyclerView listings(GoldShopActivity shop, int tab) {
        ((ViewPager) shop.findViewById(R.id.viewPager)).setCurrentItem(tab);
        RecyclerView rv = fragment(shop, GoldShopAllFragment.class, tab).getView().findViewById(R.id.rv_list);
        idleUntil("listings of tab " + tab, () -> count(rv) > 0);
        return rv;
    }

    /** The index-th fragment of a class in a screen, once it is there (pager pages are made in order). */
    protected static <T extends Fragment> T fragment(Activity a, Class<T> type, int index) {
        idleUntil(type.getSimpleName() + " #" + index, () -> fragments(a, type, f -> f.getView() != null).size() > index);
        return fragments(a, type, f -> f.getView() != null).get(index);
    }

    /** Sets a day on the open date picker and confirms it. */
    protected static void pickDate(Calendar day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A live row of the stand-in's state. */
    protected Map<String, Object> rowOf(String table, String field, Object value) {
        Map<String, Object> r = server.state().find(table, field, value);
        assertNotNull(table + " " + field + "=" + value, r);
        return r;
    }

    /** The status of a gold listing. */
    protected int status(String listingId) {
        return ((Number) rowOf("goldlistings", "Id", listingId).get("Status")).intValue();
    }

    protected double balance(String userId, String field) {
        return Double.parseDouble(String.valueOf(rowOf("users", "UserInfo_ID", userId).get(field)));
    }
}
