/*
 * Turns incoming chat messages into system notifications while the app is in the background. The
 * single instance, created when the class loads, registers itself as an observer of MessageEvent.
 * Each update that carries a TIMMessage goes to PushNotify, which filters the message, builds a
 * notification that opens ChatActivity for the sender, and posts it under the fixed id pushId.
 * reset cancels that notification, and resetPushNum sets the static counter back to zero.
 */
package com.cyvilix.zjr.ui.chat.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.chat.bean.CustomMessage;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.chat.bean.MessageFactory;

import java.util.Observable;
import java.util.Observer;

/**
 * 消息推送处理
 */

public class PushUtil implements Observer{
    //推送消息编号
    private final int pushId = 1;
    private static int pushNum = 0;
    //日志TAG
    private static final String TAG = "PushUtil";
    //单例
    private static PushUtil instance = new PushUtil();

    /**
     * Because instance is built eagerly, this registration happens when the class is first
     * initialised, and this class never removes the observer.
     */
    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * 获取单例
     * @return
     */
    public static PushUtil getInstance(){
        return instance;
    }

    /**
     * 应用不在前台时，收到他人的C2C消息在通知栏提醒
     * @param message
     */
    private void PushNotify(TIMMessage message){
        // Nothing is posted for a null message or while the app is in the foreground.
        if (message == null || Foreground.get().isForeground()) return;
        // Only one-to-one messages from other users get through; messages the user sent and other
        // conversation types are ignored.
        if (message.getConversation().getType() == TIMConversationType.C2C && !message.isSelf()) {

            // Custom messages produce no notification; for all other messages the factory is
            // called a second time to get the message that is actually used.
            if(MessageFactory.getMessage(message) instanceof CustomMessage){
                return;
            }

            Message msg = MessageFactory.getMessage(message);
            if(msg == null) return;
            String senderStr, contentStr;

            // A missing nickname gives an empty title instead of null.
            if (msg.getMessage().getSenderProfile().getNickName() == null) {
                senderStr = "";
            } else {
                senderStr = msg.getMessage().getSenderProfile().getNickName();
            }

            contentStr = msg.getSummary();
            Log.d(TAG, "recv msg " + contentStr);
            //到通知栏提醒
            NotificationManager nm = (NotificationManager) App.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder  builder = new NotificationCompat.Builder(App.getInstance().getContext());
            Intent notificationIntent;
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                // The sender's identifier and display name are passed as extras under the keys
                // identify and nickName.
                notificationIntent = new Intent(App.getInstance().getContext(), ChatActivity.class);
                notificationIntent.putExtra("identify", msg.getMessage().getSenderProfile().getIdentifier());
                notificationIntent.putExtra("nickName", msg.getSender());
            } else {
                notificationIntent = new Intent(App.getInstance().getContext(), HomeTableActivity.class);
                notificationIntent.putExtra("change_home_table",2);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
            // kept but its extras are replaced with the current ones.
            PendingIntent intent = PendingIntent.getActivity(App.getInstance().getContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle(senderStr)//设置通知栏标题
                    .setContentText(contentStr)
                    .setContentIntent(intent) //设置通知栏点击意图
                    .setTicker(senderStr + ":" + contentStr) //通知首次出现在通知栏，带上升动画效果的
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                    .setDefaults(Notification.DEFAULT_ALL)//使用全部默认值
                    .setSmallIcon(R.drawable.ic_logo);//设置小图标
            // From Android 8 a notification needs a channel, so channel 1131 is created with high
            // importance and no sound, and the builder's defaults are cut to lights only. Creating
            // an existing channel id again on later messages leaves its importance and sound
            // unchanged.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android8以上需要将通知加入通知渠道
                String channelId = "1131";
                NotificationChannel channel = new NotificationChannel(channelId,
                        "chat", NotificationManager.IMPORTANCE_HIGH);
                builder.setChannelId(channelId);
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
                builder.setVibrate(new long[]{0});
                builder.setSound(null);
                channel.setSound(null, null);
                if (nm != null) {
                    nm.createNotificationChannel(channel);
                }
            }

            Notification notification = builder.build();
            // Auto-cancel removes the notification when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            if (nm != null) {
                // Every notification uses pushId 1, so each new message replaces the previous
                // notification instead of stacking.
                nm.notify(pushId, notification);
            }
        }
    }


    public static void resetPushNum(){
        pushNum = 0;
    }

    /**
     * 重置
     */
    public void reset(){
        // Cancels the single notification posted under pushId.
        NotificationManager nm = (NotificationManager) App.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(pushId);
    }

    /**
     * 观察者信息推送
     * @param observable 被观察者
     * @param data 数据
     */
    @Override
    public void update(Observable observable, Object data) {
        // Only MessageEvent updates that carry a TIMMessage are handled; other observables or
        // payloads are ignored.
        if(observable instanceof MessageEvent && data instanceof TIMMessage){
            TIMMessage message = (TIMMessage)data;
            if(message == null) return;
            PushNotify(message);

        }
    }
}
