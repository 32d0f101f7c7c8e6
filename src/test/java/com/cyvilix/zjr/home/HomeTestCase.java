package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.ui.HomeTableActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Helpers for the home, post, profile and advert jobs: tabs, fragments, list rows and dialogs. */
abstract class HomeTestCase extends AppTestCase {

    /**
     * Signs in as a seed user and starts the app to its tab screen. The location permission the
     * home tab asks for is granted, as the user did on the first run.
     */
    protected HomeTableActivity home(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        signIn(phone);
        startApp();
        return await(HomeTableActivity.class);
    }

    /** Taps the mine tab and one of its menu rows by its title. */
    protected Activity mineEntry(HomeTableActivity home, String title) {
        tap(home, R.id.tv_table_mine);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        List<?> items = items(menu);
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(((com.cyvilix.zjr.model.bean.MineMenuBean) items.get(i)).getTitle())) {
                tap(row(menu, i));
                return settle();
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** The fragments of the activity, nested ones too, that are of the class and pass the test. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> List<T> fragments(FragmentActivity a, Class<T> type, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        collect(a.getSupportFragmentManager(), type, p, out);
        return out;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, Predicate<T> p) {
        List<T> all = fragments(a, type, p);
        assertNotNull("no " + type.getSimpleName(), all.isEmpty() ? null : all.get(0));
        return all.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, Predicate<T> p, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && p.test((T) f)) {
                out.add((T) f);
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), type, p, out);
            }
        }
    }

    /** The rows a BaseAdapter holds. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView rv) {
        return ((BaseAdapter<T>) rv.getAdapter()).getDataSource();
    }

    /** Lays the list out tall enough for all its rows and answers row i's view. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the empty view under root when it shows, else null. */
    protected static String emptyText(View root) {
        TextView empty = root.findViewById(R.id.tv_empty);
        for (View v = empty; v != null && v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return empty == null ? null : empty.getText().toString();
    }

    /** The dialog on top, after the looper has run. */
    protected static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The first view under root showing exactly this text. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Picks rows of the picker dialog the screen opens (some open once a list has come), its
     * columns left to right by name, then taps 确定.
     */
    protected static void pick(String... names) {
        List<ListView> columns = new ArrayList<>();
        idleUntil("picker", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            columns.clear();
            if (d != null && d.isShowing()) {
                listViews(d.getWindow().getDecorView(), columns);
            }
            return !columns.isEmpty();
        });
        Dialog d = ShadowDialog.getLatestDialog();
        for (int c = 0; c < names.length; c++) {
            ListView column = columns.get(c);
            int at = -1;
            for (int i = 0; i < column.getCount(); i++) {
                if (names[c].equals(column.getItemAtPosition(i))) {
                    at = i;
                }
            }
            if (at < 0) {
                throw new AssertionError("no " + names[c] + " in column " + c);
            }
            AdapterView.OnItemClickListener l = column.getOnItemClickListener();
            l.onItemClick(column, null, at, at);
        }
        tap(withText(d.getWindow().getDecorView(), "确定"));
    }

    /**
     * Answers the system picker the app opened with pictures, as the user picks them: small PNG
     * files handed back through the activity's result.
     */
    protected static void pickPictures(Activity a, int count) {
        Intent asked;
        do {
            // Screens started for a result before the picker come first; the test answers those itself.
            asked = shadowOf(a).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(asked.getAction()));
        Intent result = new Intent();
        for (int i = 0; i < count; i++) {
            File f = new File(a.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (result.getClipData() == null) {
                result.setClipData(new ClipData("photos", new String[] {"image/png"}, item));
            } else {
                result.getClipData().addItem(item);
            }
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    protected static void returnResult(Activity parent, Intent asked, Activity child) {
        shadowOf(parent).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void listViews(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
