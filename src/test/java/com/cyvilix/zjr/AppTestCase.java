package com.cyvilix.zjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PaidAlipay;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.MineMenuBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.SplashActivity;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Base of the tests: the app runs under Robolectric from its launcher activity, and every request it makes
 * reaches the backend stand-in through the JVM's proxy setting. Each test starts from the seed data, an empty
 * IM and no stored user. Activities the app starts are created in turn, as the system would. Below that, the
 * steps every area's tests take: the home tabs and the mine menu, list rows, texts, fields, dialogs and
 * pickers, and what the system does between screens (results, pictures picked, a screen brought back).
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's own security providers serve digests and TLS here; Conscrypt's native code stays out of the test JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestCase {
    /** Seed users (stubs/server/resources/backend/seed.json), all with password 123456. */
    protected static final String STORE = "13800000001";
    protected static final String BUYER = "13800000002";
    protected static final String NEW_USER = "13800000004";
    protected static final String PASSWORD = "123456";

    private static final String WECHAT = "com.tencent.mm";

    protected static BackendServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** What the app asked of other apps (pickers, share, WeChat), in order. */
    private final List<Intent> otherApps = new ArrayList<>();

    @Before
    public void startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        ImService.reset();
        PaidAlipay.reset();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // https (WeChat's sign-in server) goes through the stand-in's CONNECT proxy, whose certificate, made at
        // its start, this JVM trusts through a trust store of its own.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.httpsProxyPort()));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        UserManager.clearUser();
        // The user has granted what the home screen (location) and a live room's host (camera,
        // microphone) ask for, so no system prompt comes in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void closeActivities() {
        // What the app asked of the server comes back to this test's screens, not to the next test's
        // (nor into the next test's fresh seed). ButterKnife's click debounce is re-armed by a posted task.
        quiet();
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        // What the screens send as they close (a viewer leaving a live room) is answered before the next
        // test reloads the seed, or it would change that test's data; a request takes a moment to get there.
        long closed = System.currentTimeMillis();
        idleUntil("the closing screens' requests answered",
                () -> System.currentTimeMillis() - closed > 200 && server.quietFor(300));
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

    /** Idles until the app has no request left at the backend stand-in and their answers are shown. */
    protected static void quiet() {
        idleUntil("the app's requests answered", () -> server.quietFor(300));
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Signs in as a seed user and starts the app up to its home tabs. */
    protected HomeTableActivity home(String phone) {
        signIn(phone);
        startApp();
        return await(HomeTableActivity.class);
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
            if (next.getComponent() == null || !next.getComponent().getPackageName()
                    .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                otherApps.add(next);
                continue; // another app's screen (picker, share, browser, WeChat): not this app's to create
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

    /** Taps the shown view under root whose text is exactly this. */
    protected static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), v);
        tap(v);
    }

    /** A text sent by another user to a group or (C2C) to a user, as their own app sends it. */
    protected static void say(String sender, TIMConversationType type, String peer, String text) {
        assertTrue(ImService.sendAs(sender, type, peer, message(text)));
    }

    /** A text message. */
    protected static TIMMessage message(String text) {
        TIMMessage m = new TIMMessage();
        TIMTextElem t = new TIMTextElem();
        t.setText(text);
        m.addElement(t);
        return m;
    }

    /** The text of the latest android.widget.Toast (a custom one's, as utilcode's, from its view), or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(t.getView()));
    }

    // ---- the home tabs and the mine menu ----

    /** Taps the home tab at index (0 home … 4 mine) and answers its fragment once it is on screen. */
    protected static Fragment tab(HomeTableActivity home, int index) {
        int[] buttons = {R.id.tv_table_home, R.id.tv_table_live, R.id.tv_table_chat_room, R.id.tv_table_find,
                R.id.tv_table_mine};
        tap(home, buttons[index]);
        Fragment[] shown = new Fragment[1];
        idleUntil("tab " + index, () -> (shown[0] = home.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(index))) != null && shown[0].getView() != null);
        return shown[0];
    }

    /** Taps the mine menu's row with this title (the mine tab shown first) and follows what it opens. */
    protected Activity mineEntry(HomeTableActivity home, String title) {
        if (!home.findViewById(R.id.tv_table_mine).isSelected()) {
            tab(home, 4);
        }
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        idleUntil("mine menu", () -> count(menu) > 0);
        List<MineMenuBean> entries = items(menu);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getTitle().equals(title)) {
                tap(row(menu, i));
                return settle();
            }
        }
        throw new AssertionError("no mine entry " + title);
    }

    /** The fragments of a screen, nested ones too, of this class that pass the test. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> List<T> fragments(Activity a, Class<T> type, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        List<FragmentManager> managers = new ArrayList<>();
        managers.add(((FragmentActivity) a).getSupportFragmentManager());
        for (int m = 0; m < managers.size(); m++) {
            for (Fragment f : managers.get(m).getFragments()) {
                if (type.isInstance(f) && p.test((T) f)) {
                    out.add((T) f);
                }
                if (f.isAdded()) {
                    managers.add(f.getChildFragmentManager());
                }
            }
        }
        return out;
    }

    /** The first fragment of this class on the screen that passes the test, once it is there with its view. */
    protected static <T extends Fragment> T fragment(Activity a, Class<T> type, Predicate<T> p) {
        Predicate<T> shown = f -> f.getView() != null && p.test(f);
        idleUntil(type.getSimpleName(), () -> !fragments(a, type, shown).isEmpty());
        return fragments(a, type, shown).get(0);
    }

    protected static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        return fragment(a, type, f -> true);
    }

    // ---- lists ----

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The rows a BaseAdapter holds. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView list) {
        return ((BaseAdapter<T>) list.getAdapter()).getDataSource();
    }

    /** Waits until the list holds n rows. */
    protected static RecyclerView awaitRows(RecyclerView list, int n) {
        idleUntil(n + " rows", () -> count(list) == n);
        return list;
    }

    /**
     * The item view of a list's row, once the list holds it: the list is laid out as tall as its rows
     * (a phone's width), so each row is bound to what the adapter holds now.
     */
    protected static View row(RecyclerView list, int position) {
        idleUntil("row " + position, () -> count(list) > position);
        layOut(list);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A list that scrolls sideways shows its rows past the screen's width once scrolled to them.
            list.scrollToPosition(position);
            layOut(list);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
    }

    /** Pulls the refresh layout under root down, as a finger does to reload. */
    protected static void pullDown(View root) {
        ((SmartRefreshLayout) root.findViewById(R.id.refresh)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list (or the scroll view) under root to its end and pulls its refresh layout further up, which asks for the next page. */
    protected static void pullUp(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        if (list != null) {
            list.scrollToPosition(count(list) - 1);
        }
        for (NestedScrollView scroll : views(root, NestedScrollView.class)) {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        }
        shadowOf(Looper.getMainLooper()).idle();
        View layout = root.findViewById(R.id.refresh);
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float[] path = {y, y - 40, y - 400};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, x, path[Math.min(i, path.length - 1)], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- texts and fields ----

    /** The text of the view with this id under root. */
    protected static String text(View root, int id) {
        TextView t = root.findViewById(id);
        assertNotNull("no text view", t);
        return t.getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types into the field with this id. */
    protected static void type(View root, int id, String s) {
        TextView field = root.findViewById(id);
        assertNotNull("no field to type in", field);
        field.setText(s);
    }

    protected static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    protected static void type(Dialog d, int id, String s) {
        type(d.getWindow().getDecorView(), id, s);
    }

    /** Types words into a search box and presses the keyboard's search key. */
    protected static void search(TextView box, String words) {
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** All texts shown under a view, in layout order (ListView rows included, after a layout pass). */
    protected static List<String> texts(View root) {
        if (root instanceof ListView) {
            layout(root);
        }
        List<String> out = new ArrayList<>();
        for (TextView v : views(root, TextView.class)) {
            if (v.getText().length() > 0) {
                out.add(v.getText().toString());
            }
        }
        return out;
    }

    /** The first shown view under root whose text is exactly this, or null. */
    protected static TextView withText(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** The shown views of a type under root (the root too), in layout order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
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

    /** Lays a view out at a phone's size so its rows exist. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    // ---- dialogs and pickers ----

    /** The latest dialog if it is showing, else null. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Waits for a showing dialog that shows this text, and answers it. */
    protected static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        idleUntil("a dialog with " + text, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).contains(text)) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app's confirm dialog, checks its question and taps its positive button. */
    protected static void confirm(String question) {
        Dialog d = confirmDialog();
        assertEquals(question, text(d.getWindow().getDecorView(), R.id.txt_msg));
        tap(d.findViewById(R.id.btn_pos));
    }

    /** Taps the confirm dialog's negative button (取消). */
    protected static void backOut() {
        tap(confirmDialog().findViewById(R.id.btn_neg));
    }

    /** The newest showing confirm dialog (the app's AlertDialog, over whatever dialog opened it). */
    private static Dialog confirmDialog() {
        Dialog[] found = new Dialog[1];
        idleUntil("a confirm dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.txt_msg) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits for the options or address picker the screen opens (some open once a list has come), picks in its
     * columns, left to right, the rows with these names and taps 确定.
     */
    protected static void pick(String... names) {
        idleUntil("a picker", () -> dialog() != null && !views(dialog().getWindow().getDecorView(), ListView.class).isEmpty());
        View picker = dialog().getWindow().getDecorView();
        List<ListView> columns = views(picker, ListView.class);
        for (int c = 0; c < names.length; c++) {
            ListView column = columns.get(c);
            int at = -1;
            for (int i = 0; i < column.getCount(); i++) {
                if (names[c].equals(column.getItemAtPosition(i))) {
                    at = i;
                }
            }
            assertTrue("no " + names[c] + " in column " + c, at >= 0);
            column.performItemClick(null, at, at);
        }
        tapText(picker, "确定");
    }

    /**
     * Answers the system picker the screen opened for a result with count small PNG pictures, as the user picks
     * them. Screens it started for a result before the picker are passed over (the test hands those back).
     */
    protected static void pickPictures(Activity a, int count) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("no picker opened", asked);
        } while (!Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction()));
        Intent result = new Intent();
        for (int i = 0; i < count; i++) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(png(a, "picked" + System.nanoTime() + ".png")));
            if (result.getClipData() == null) {
                result.setClipData(new ClipData("pictures", new String[] {"image/png"}, item));
            } else {
                result.getClipData().addItem(item);
            }
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG picture in the app's cache. */
    protected static File png(Activity a, String name) {
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    // ---- what the system does between screens ----

    /** A screen started for a result has finished: its result goes to the screen that started it (and so its fragment). */
    protected static void handBack(Activity starter, Activity finished) {
        assertTrue("still open", finished.isFinishing());
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The system brings a screen back to the front when the one above it closes; Robolectric doesn't, so the
     * test does what the system would call.
     */
    protected static void returnTo(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- WeChat's side ----

    /** The WeChat app is on the phone: its package, signed as the opensdk checks, with the pay screen it names. */
    protected static void installWeChat() throws ReflectiveOperationException {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = WECHAT;
        wx.signatures = new Signature[] {new Signature((String) cert.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WECHAT;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * WeChat answers the app's latest request to it (waited for) with resp, as the WeChat app does: through the
     * opensdk's channel to the app's wxapi screen (WXPayEntryActivity for a pay answer, else WXEntryActivity).
     * Answers the screen on top.
     */
    protected Activity weChatAnswers(BaseResp resp) {
        Predicate<Intent> toWeChat = i -> i.getComponent() != null && WECHAT.equals(i.getComponent().getPackageName());
        Intent[] asked = new Intent[1];
        idleUntil("the app's request to WeChat", () -> {
            settle();
            otherApps.stream().filter(toWeChat).reduce((a, b) -> b).ifPresent(i -> asked[0] = i);
            return asked[0] != null;
        });
        otherApps.removeIf(toWeChat);
        resp.transaction = asked[0].getStringExtra("_wxapi_basereq_transaction");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = asked[0].getStringExtra("_mmessage_appPackage");
        answer.targetClassName = answer.targetPkgName + (resp instanceof PayResp ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, answer));
        return settle();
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
