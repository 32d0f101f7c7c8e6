/*
 * Runs one buyer session from start to end: opens a group room, opens a private chat from a
 * member's card, exchanges text and an image, and then checks the notification bar while the app
 * is in the background. Other users' messages are injected with say and ImService.sendAs, and each
 * step waits with idleUntil because delivery and loading are asynchronous. Injection order
 * matters: the group and private messages from 10001 are sent before the room and chat open, so
 * both screens get them as history rather than as live arrivals.
 */
package com.cyvilix.zjr.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.room.RoomTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.chat.activity.ImageViewActivity;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** Job R5: a private chat opened from a member card, a chat image, and a notification while away. */
public class PrivateChatTest extends RoomTestCase {

    @Test
    public void r5_privateChatImageAndNotification() throws IOException {
        HomeTableActivity home = home(BUYER);
        RecyclerView rooms = tab(home, 1).getView().findViewById(R.id.rv_list4);
        idleUntil("group rooms", () -> count(rooms) == 2);
        // 10001's profile is registered before any of its messages, so the member card and the
        // chat title can show 张记粮油.
        imUser("10001", "张记粮油", "武汉张记粮油有限公司");
        say("10001", TIMConversationType.Group, "room1004", "欢迎私聊询价");
        say("10001", TIMConversationType.C2C, "10002", "您好，需要报价吗");
        // Row 1 is the room that receives room1004 traffic; the wait on "欢迎私聊询价" below confirms
        // this, since that text was sent only to room1004.
        tap(row(rooms, 1).findViewById(R.id.tv_go_room));
        ChatFragment group = fragment(await(TextImageEstablishActivity.class), ChatFragment.class);
        ListView groupList = group.getView().findViewById(R.id.rv_list);
        idleUntil("group history", () -> texts(groupList).contains("欢迎私聊询价"));

        // The member card's private chat button opens the chat with that member and its history.
        tap(rowWith(groupList, "欢迎私聊询价").findViewById(R.id.left_avatar));
        // A dialog can be present before the sender's info arrives, so the card is only taken once
        // it contains tv_btn_tichu, the button this flow taps to open the private chat.
        idleUntil("card", () -> dialog() != null && dialog().findViewById(R.id.tv_btn_tichu) != null);
        tap(dialog().findViewById(R.id.tv_btn_tichu));
        ChatActivity chat = await(ChatActivity.class);
        ListView list = chat.findViewById(R.id.list);
        idleUntil("title", () -> "张记粮油".equals(text(chat, R.id.tv_title)));
        idleUntil("history", () -> texts(list).contains("您好，需要报价吗"));

        type(chat, R.id.et_input, "需要，请发图");
        tap(chat, R.id.btn_send);
        idleUntil("sent", () -> texts(list).contains("需要，请发图"));
        // The C2C conversation is keyed by the other party, 10001, so this reads what was actually
        // stored and not only what the list shows.
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10001").getLastMsgs(1).get(0);
        assertEquals("需要，请发图", ((TIMTextElem) last.getElement(0)).getText());

        // An image from the other side; a tap opens it full screen.
        File png = png(chat, "price_list.png");
        TIMMessage image = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(png.getAbsolutePath());
        image.addElement(elem);
        assertTrue(ImService.sendAs("10001", TIMConversationType.C2C, "10002", image));
        // Three rows are expected: the history text, the text just sent and the incoming image, so
        // the image is at position 2.
        idleUntil("image row", () -> list.getAdapter().getCount() == 3);
        // The list needs a layout pass to create its child views; otherwise getChildAt(2) has
        // nothing to return.
        layout(list);
        tap(list.getChildAt(2).findViewById(R.id.left_message));
        ImageViewActivity viewer = await(ImageViewActivity.class);
        assertNotNull(((android.widget.ImageView) viewer.findViewById(R.id.image)).getDrawable());

        // With the app in the background, another user's message is put in the notification bar.
        for (android.app.Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            // Every tracked activity is paused and then stopped so that isAppForeground reports
            // false, which is the state in which incoming messages go to the notification bar.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        }
        assertTrue(!com.blankj.utilcode.util.AppUtils.isAppForeground());
        imUser("10003", "王芳", "武汉芳华茶业有限公司");
        say("10003", TIMConversationType.C2C, "10002", "新茶到了");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is polled because the message reaches the notification manager
        // asynchronously.
        idleUntil("notification", () -> shadowOf(nm).getNotification(1) != null);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("王芳", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("新茶到了", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is what a tap on the notification would start; its "identify" extra
        // names the sender whose chat it opens.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10003", open.getStringExtra("identify"));

        // A later sender's notification opens that sender's chat.
        say("10001", TIMConversationType.C2C, "10002", "报价单已发");
        // The second sender reuses id 1, so its notification replaces the first one; waiting for
        // the title to change to 张记粮油 distinguishes it from the earlier notification.
        idleUntil("second notification", () -> "张记粮油".equals(shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TITLE)));
        assertEquals("10001", shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent().getStringExtra("identify"));
    }
}
