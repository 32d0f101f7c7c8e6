package com.cyvilix.zjr.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.MineMenuBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.mine.adapter.MineMenuAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * What the order jobs share: the way from the app's start to an entry of the mine tab, rows of a
 * list, the confirm dialog, a pager's page, and a screen started for a result handing its result
 * back to the one that started it.
 */
abstract class OrderTestCase extends AppTestCase {

    /** Signs in, starts the app and opens an entry of the mine tab (tab 4) by its title. */
    protected Activity openMine(String phone, String entry) {
        signIn(phone);
        // The home screen asks for location on start; granted, it asks nothing of the system.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        startApp();
        HomeTableActivity home = await(HomeTableActivity.class);
        tap(home, R.id.tv_table_mine);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        MineMenuAdapter adapter = (MineMenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MineMenuBean bean = adapter.getDataSource().get(i);
            if (bean.getTitle().equals(entry)) {
                tap(row(menu, i));
                return settle();
            }
        }
        throw new AssertionError("no mine entry " + entry);
    }

    /** The item view of a list's row, laying the list out first when it has not been yet. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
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

    /** Waits until a list holds n rows. */
    protected static void awaitRows(RecyclerView list, int n) {
        idleUntil(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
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

    /** Scrolls a list to its end and pulls it further up with a finger, which asks for the next page. */
    protected static void pullUp(Fragment f) {
        RecyclerView list = list(f);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = f.getView().findViewById(R.id.refresh);
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float[] path = {y, y - 40, y - 400};
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, x, path[Math.min(i, path.length - 1)], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the confirm dialog's question and taps its 确认. */
    protected static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertEquals(question, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        tap(dialog.findViewById(R.id.btn_pos));
    }

    /** Taps the confirm dialog's 取消. */
    protected static void backOut() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
    }

    /**
     * A screen started for a result has finished: its result goes to the screen (and so the
     * fragment) that started it, as the system does.
     */
    protected static void handBack(Activity starter, Activity finished) {
        assertTrue("still open", finished.isFinishing());
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks an option of the open options picker and submits it. */
    protected static void pickOption(int position, String submit) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView options = (ListView) findType(root, ListView.class);
        options.performItemClick(null, position, position);
        tap(findText(root, submit));
    }

    private static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findType(((ViewGroup) v).getChildAt(i), type);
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
        if (v instanceof ViewGroup && !(v instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the system picker a screen opened with a small PNG, as a user picking one image. */
    protected static void pickImage(Activity screen) {
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File png = new File(screen.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field. */
    protected static void type(Activity screen, int id, String s) {
        ((TextView) screen.findViewById(id)).setText(s);
    }

    /** A row of the stand-in's table by id. */
    protected static Map<String, Object> rowOf(String table, String idField, String id) {
        return server.state().find(table, idField, id);
    }

    protected static int state(String orderId) {
        return ((Number) rowOf("orders", "Order_ID", orderId).get("Order_State")).intValue();
    }
}
