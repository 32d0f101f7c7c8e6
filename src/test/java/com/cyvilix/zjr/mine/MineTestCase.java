package com.cyvilix.zjr.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.table.MineFragment;

import java.util.Map;

/** Shared steps of the mine and forum job tests: reach the mine tab from the app's start, open what a tap opens. */
public abstract class MineTestCase extends AppTestCase {

    protected HomeTableActivity home;

    /** Signs in and starts the app up to its home screen. */
    protected HomeTableActivity startAs(String phone) {
        home = home(phone);
        return home;
    }

    /** Signs in, starts the app and switches to tab 4; answers the mine tab once it shows the user. */
    protected MineFragment openMine(String phone) {
        startAs(phone);
        MineFragment mine = (MineFragment) tab(home, 4);
        idleUntil("mine summary", () -> text(mine.getView(), R.id.tv_user_name).length() > 0);
        return mine;
    }

    /** Taps the mine menu row with this title and answers the screen it opens. */
    protected Activity openMenu(String title) {
        return mineEntry(home, title);
    }

    /** Taps a view found in an activity and follows what it starts. */
    protected Activity open(Activity a, int id) {
        return open(a.findViewById(id));
    }

    protected Activity open(View v) {
        tap(v);
        return settle();
    }

    /** Waits until the pictures picked are uploaded and the loading dialog the screen showed meanwhile has closed. */
    protected static void awaitUploads() {
        quiet();
        idleUntil("uploads", () -> dialog() == null);
    }

    /** Taps a switch as a finger does (pressed), so listeners that only follow the user react. */
    protected static void press(CompoundButton b) {
        b.setPressed(true);
        b.performClick();
        b.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page fragment of a host screen whose "type" argument is type, once it is on screen. */
    protected static Fragment tab(Activity host, Class<? extends Fragment> kind, int type) {
        return fragment(host, kind, f -> f.getArguments().getInt("type") == type);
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
