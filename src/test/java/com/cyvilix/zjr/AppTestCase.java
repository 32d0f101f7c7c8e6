package com.cyvilix.zjr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.SplashActivity;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.SPUtils;
import com.tencent.ImService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the tests: the app runs under Robolectric from its launcher activity, and every request it makes
 * reaches the backend stand-in through the JVM's proxy setting. Each test starts from the seed data, an empty
 * IM and no stored user. Activities the app starts are created in turn, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** Seed users (stubs/server/resources/backend/seed.json), all with password 123456. */
    protected static final String STORE = "13800000001";
    protected static final String BUYER = "13800000002";
    protected static final String NEW_USER = "13800000004";
    protected static final String PASSWORD = "123456";

    protected static BackendServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        ImService.reset();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        UserManager.clearUser();
    }

    @After
    public void closeActivities() {
        // ButterKnife's click debounce is re-armed by a posted task; let it run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        Glide.tearDown();
    }

    /** Idles the main looper until done holds; answers from the server arrive on other threads. */
    protected static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's own API call and stores the user as LoginActivity does. */
    protected UserBean signIn(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("Pwd", EncodeUtils.base64Encode2String(PASSWORD.getBytes()));
        map.put("Phone", phone);
        map.put("Device_Token", "");
        map.put("Device_Type", 1);
        BaseBean<UserBean> answer = App.getAppComponent().getDataManager().login(map).blockingFirst();
        UserBean user = answer.getResult();
        assertNotNull(answer.getMessage(), user);
        SPUtils.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "LastLoginId", user.getUserInfo_Mobile());
        UserManager.saveUser(user);
        UserManager.saveUserSig(user.getTsl_Sig());
        return user;
    }

    /** Launches SplashActivity, as the launcher does, and follows the app until it settles. */
    protected Activity startApp() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Creates the activity an intent names and follows what it starts. */
    protected Activity launch(Intent intent) {
        started.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
        return settle();
    }

    /** Creates each activity the app has started since the last call, in order; answers the one on top. */
    protected Activity settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // another app's screen (permission request, share, browser): not this app's to create
            }
            started.add(Robolectric.buildActivity(activityClass(next), next).setup());
            shadowOf(Looper.getMainLooper()).idle();
        }
        return top();
    }

    /** The newest activity that is not finishing. */
    protected Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Follows the app, idling, until the activity on top is of the given class. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T await(Class<T> screen) {
        idleUntil(screen.getSimpleName(), () -> screen.isInstance(settle()));
        return (T) top();
    }

    /** Taps a view and lets the app react. */
    protected static void tap(View v) {
        assertNotNull("no view to tap", v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The text of the latest android.widget.Toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
