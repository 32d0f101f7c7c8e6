package com.cyvilix.zjr.goldshop;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment;
import com.cyvilix.zjr.ui.table.FindFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** Helpers shared by the gold shop and wallet job tests: tabs, fragments, list rows, texts. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Signs in as a seed user, starts the app and taps one of the home tabs. */
    protected HomeTableActivity startOnTab(String phone, int tabId) {
        signIn(phone);
        startApp();
        HomeTableActivity home = await(HomeTableActivity.class);
        tap(home, tabId);
        return home;
    }

    /** Find tab, 金币交易. */
    protected GoldShopActivity openGoldShop(String phone) {
        HomeTableActivity home = startOnTab(phone, FIND_TAB);
        FindFragment find = fragment(home, FindFragment.class, 0);
        tap(row((RecyclerView) find.getView().findViewById(R.id.rv_list), 2));
        return await(GoldShopActivity.class);
    }

    /** The list of a market tab (0 出售, 1 求购) once it has rows. */
    protected static RecyclerView listings(GoldShopActivity shop, int tab) {
        ((ViewPager) shop.findViewById(R.id.viewPager)).setCurrentItem(tab);
        RecyclerView rv = fragment(shop, GoldShopAllFragment.class, tab).getView().findViewById(R.id.rv_list);
        idleUntil("listings of tab " + tab, () -> count(rv) > 0);
        return rv;
    }

    protected static void type(View field, String value) {
        ((EditText) field).setText(value);
    }

    /** The visible fragment of a class in an activity (the host's tabs are hidden, not removed). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity a, Class<T> type, int index) {
        int n = 0;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && n++ == index) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + index);
    }

    /** Lays a list out as a phone screen would, so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The view of a list row. */
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The text of a view inside a row or screen. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Picks an option in the open picker dialog (OptionsPickerView) and submits it. */
    protected static void pick(String option) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = find(d.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (option.equals(list.getItemAtPosition(i))) {
                list.setItemChecked(i, true);
            }
        }
        tap(findText(d.getWindow().getDecorView(), "确定"));
    }

    /** Sets a day on the open date picker and confirms it. */
    protected static void pickDate(Calendar day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the positive button of the open AlertDialog. */
    protected static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    protected static final int FIND_TAB = R.id.tv_table_find;
    protected static final int MINE_TAB = R.id.tv_table_mine;
}
