package com.cyvilix.zjr.goldshop;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Helpers shared by the gold shop and wallet job tests: tabs, fragments, list rows, texts. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Signs in as a seed user, starts the app and taps one of the home tabs. */
    protected HomeTableActivity startOnTab(String phone, int tabId) {
        signIn(phone);
        // The home screen asks for location on start; granted, it asks nothing of the system.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        startApp();
        HomeTableActivity home = await(HomeTableActivity.class);
        tap(home, tabId);
        return home;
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

    protected double balance(String userId, String field) {
        return Double.parseDouble(String.valueOf(rowOf("users", "UserInfo_ID", userId).get(field)));
    }

    protected static final int FIND_TAB = R.id.tv_table_find;
    protected static final int MINE_TAB = R.id.tv_table_mine;
}
