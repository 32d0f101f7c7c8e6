package com.cyvilix.zjr.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.MineMenuBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.table.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the mine and forum job tests: reach the mine tab from the app's start, tap list rows. */
public abstract class MineTestCase extends AppTestCase {

    protected HomeTableActivity home;

    /** Signs in and starts the app up to its home screen, the location the home tab asks for granted. */
    protected HomeTableActivity startAs(String phone) {
        signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        startApp();
        home = await(HomeTableActivity.class);
        return home;
    }

    /** Signs in, starts the app and switches to tab 4; answers the mine tab once it shows the user. */
    protected MineFragment openMine(String phone) {
        startAs(phone);
        tap(home, R.id.tv_table_mine);
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().findFragmentByTag("4");
        assertNotNull(mine);
        idleUntil("mine summary", () -> ((TextView) mine.getView().findViewById(R.id.tv_user_name))
                .getText().length() > 0);
        return mine;
    }

    /** Taps the mine menu row with this title and answers the screen it opens. */
    protected Activity openMenu(MineFragment mine, String title) {
        tapMenu(mine, title);
        return settle();
    }

    /** Taps the mine menu row with this title. */
    protected static void tapMenu(MineFragment mine, String title) {
        RecyclerView menu = mine.getView().findViewById(R.id.rv_menu);
        @SuppressWarnings("unchecked")
        List<MineMenuBean> items = ((BaseAdapter<MineMenuBean>) menu.getAdapter()).getDataSource();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTitle().equals(title)) {
                tap(row(menu, i));
                return;
            }
        }
        fail("no menu entry " + title);
    }

    /** Taps a view found in an activity and follows what it starts. */
    protected Activity open(Activity a, int id) {
        return open(a.findViewById(id));
    }

    protected Activity open(View v) {
        tap(v);
        return settle();
    }

    /** The item view of a list row, after laying the list out; waits for it to be shown. */
    protected static View row(RecyclerView list, int position) {
        idleUntil("row " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the list shows count rows. */
    protected static void awaitRows(RecyclerView list, int count) {
        idleUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
    }

    protected static void layout(View v) {
        int w = v.getWidth() > 0 ? v.getWidth() : 1080;
        int h = v.getHeight() > 0 ? v.getHeight() : 1920;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Answers the system picker the screen opened with a small PNG, as a user picking one image would. */
    protected static void pickImage(Activity a) {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", asked);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File png = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog a screen shows while it uploads what was picked has closed. */
    protected static void awaitUploads() {
        idleUntil("uploads", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a switch as a finger does (pressed), so listeners that only follow the user react. */
    protected static void press(CompoundButton b) {
        b.setPressed(true);
        b.performClick();
        b.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The system brings a screen back to the front when the one above it closes; Robolectric doesn't, so the
     * test does what the system would call.
     */
    protected static void returnTo(Activity a) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnRestart(a);
        system.callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands what a closed screen set as its result to the screen that started it for one. */
    protected static void deliverResult(Activity caller, Activity closed) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", asked);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab fragment of a host screen whose "type" argument is type. */
    protected static Fragment tab(Activity host, Class<? extends Fragment> kind, int type) {
        idleUntil(kind.getSimpleName() + " " + type, () -> ((FragmentActivity) host).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> kind.isInstance(f) && f.getArguments().getInt("type") == type
                        && f.getView() != null));
        return ((FragmentActivity) host).getSupportFragmentManager().getFragments().stream()
                .filter(f -> kind.isInstance(f) && f.getArguments().getInt("type") == type).findFirst().get();
    }

    /** All views of a type under root, in layout order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The shown view whose text is this, under root. */
    protected static TextView withText(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        fail("no view says " + text);
        return null;
    }

    /** Taps a dialog's button with this text. */
    protected static void confirm(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        tap(withText(d.getWindow().getDecorView(), button));
    }

    /** The user row as the stand-in holds it now. */
    protected Map<String, Object> userRow(String id) {
        return server.state().find("users", "UserInfo_ID", id);
    }

    protected static void assertScreen(Class<? extends Activity> screen, Activity a) {
        assertNotNull(a);
        assertEquals(screen, a.getClass());
    }
}
