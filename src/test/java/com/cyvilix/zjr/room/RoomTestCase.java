package com.cyvilix.zjr.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.bean.MyUserBean;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.live.LiveUserActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.cyvilix.zjr.ui.table.RoomFragment;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the chat and live-room job tests: the home tabs, list rows, dialogs and texts on screen. */
@Config(shadows = ShadowAudioEngineJni.class)
public abstract class RoomTestCase extends AppTestCase {

    /** The user has granted what the home screen and the host's camera ask for (no system prompt here). */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    /** Signs in as a seed user and starts the app up to the home tabs. */
    protected HomeTableActivity home(String phone) {
        signIn(phone);
        startApp();
        return await(HomeTableActivity.class);
    }

    /** The store's live room 东北大米产地直播 (1001), opened by its host from 我的直播间. */
    protected LiveZBActivity goLive() {
        HomeTableActivity home = home(STORE);
        RecyclerView menu = tab(home, R.id.tv_table_mine, 4).getView().findViewById(R.id.rv_menu);
        idleUntil("mine menu", () -> count(menu) > 0);
        tap(rowWith(menu, "我的直播间"));
        EstablishRoomActivity room = await(EstablishRoomActivity.class);
        tap(room, R.id.tv_confirm);
        LiveZBActivity live = await(LiveZBActivity.class);
        idleUntil("room info", () -> "张记粮油".equals(text(live.getWindow().getDecorView(), R.id.tv_zhubo)));
        return live;
    }

    /** Opens the live room 东北大米产地直播 (1001, host 10001) from the home page's 直播 tab. */
    protected LiveUserActivity watch(String phone) {
        HomeTableActivity home = home(phone);
        tapText(home.findViewById(R.id.magic_indicator), "直播");
        RecyclerView live = fragment(home, RoomFragment.class).getView().findViewById(R.id.rv_list2);
        idleUntil("live rooms", () -> count(live) == 2);
        tap(rowWith(live, "东北大米产地直播"));
        LiveUserActivity room = await(LiveUserActivity.class);
        idleUntil("room info", () -> "张记粮油".equals(text(room.getWindow().getDecorView(), R.id.tv_zhubo)));
        return room;
    }

    /** Another seed user as their own app would have put them on the IM: nickname and name card. */
    protected static void imUser(String userId, String nickName, String company) {
        MyUserBean card = new MyUserBean();
        card.setFaceURL("http://admin.app.example/images/avatar_" + userId + ".png");
        card.setNickName(nickName);
        card.setCompanyName(company);
        card.setYearOverdue("0");
        ImService.setProfile(userId, nickName, JSON.toJSONString(card));
    }

    /** A text sent by another user to a group or (C2C) to a user. */
    protected static void say(String sender, TIMConversationType type, String peer, String text) {
        TIMMessage m = new TIMMessage();
        TIMTextElem t = new TIMTextElem();
        t.setText(text);
        m.addElement(t);
        assertTrue(ImService.sendAs(sender, type, peer, m));
    }

    /** Taps a home tab and answers its fragment once it is on screen. */
    protected static Fragment tab(HomeTableActivity home, int tabId, int index) {
        tap(home, tabId);
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        assertNotNull(f);
        idleUntil("tab " + index, () -> f.getView() != null);
        return f;
    }

    /** Lays a list out at a phone's size so its rows exist. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The row view at position i of a RecyclerView, after a layout pass. */
    protected static View row(RecyclerView list, int i) {
        layout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        return h.itemView;
    }

    /** The row of a RecyclerView that shows this text, scrolled into view. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            list.scrollToPosition(i);
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the view with this id under parent. */
    protected static String text(View parent, int id) {
        TextView t = parent.findViewById(id);
        assertNotNull("no text view", t);
        return t.getText().toString();
    }

    /** The latest dialog still showing, or null. */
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

    /** All texts shown under a view, in order (ListView rows included, after a layout pass). */
    protected static List<String> texts(View root) {
        if (root instanceof ListView) {
            layout(root);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The laid-out row of a ListView that shows this text. */
    protected static View rowWith(ListView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view under root that shows exactly this text. */
    protected static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        tap(v);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the system picker the screen opened with a small PNG the user picked. */
    protected static void pickImage(Activity a, String name) {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", pick);
        File png = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowLooper.idleMainLooper();
    }

    /** A fragment of the activity's fragment manager, by class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return (T) c;
                }
            }
        }
        return null;
    }
}
