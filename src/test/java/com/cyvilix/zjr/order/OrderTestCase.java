package com.cyvilix.zjr.order;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;

import java.util.Map;

/** What the order jobs share: an order card's own texts, a pager's page, the stand-in's orders. */
abstract class OrderTestCase extends AppTestCase {

    /** Signs in, starts the app and opens an entry of the mine tab by its title. */
    protected Activity openMine(String phone, String entry) {
        return mineEntry(home(phone), entry);
    }

    /** The text of an order card's own view, not one of its goods lines' (they share ids). */
    protected static String own(View card, int id) {
        View found = find(card, id);
        assertNotNull("no view in the card", found);
        return ((TextView) found).getText().toString();
    }

    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The fragment on page i of a screen's pager. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F page(Activity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        return (F) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    protected static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** A row of the stand-in's table by id. */
    protected static Map<String, Object> rowOf(String table, String idField, String id) {
        return server.state().find(table, idField, id);
    }

    protected static int state(String orderId) {
        return ((Number) rowOf("orders", "Order_ID", orderId).get("Order_State")).intValue();
    }
}
