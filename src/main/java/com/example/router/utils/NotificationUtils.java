/*
 * Builds and posts a notification from a push message's title and content, using a notification
 * channel on Android 8.0 and later and a compat builder on earlier versions. sendNotification
 * picks the branch, posts with the push id as the notification id so a later push with that id
 * replaces the earlier one, and returns the built notification. The manager is kept in a static
 * field, which cancelNotication uses to remove a notification by id.
 */
package com.example.router.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.example.router.bean.PushBean;

public class NotificationUtils extends ContextWrapper {
    public static final String id = "channel_1";
    public static final String name = "channel_name_1";
    /**
     * Set by getManager; stays null until a channel is created or a pre-8.0 notification is sent.
     */
    private static NotificationManager manager;

    public NotificationUtils(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        // Refreshes the static field on every call, which lets the 8.0 branch of sendNotification
        // use manager directly after createNotificationChannel.
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        return manager;
    }

    /**
     * 获取渠道通知
     */
    @SuppressLint("NewApi")
    public Notification.Builder getChannelNotification(PushBean pushBean, Context context) {

            //id  渠道的id
            String channelId = "1";
            //渠道的名字
            String channelName = "仓鼠优选";
            // Posting against channel id 1 needs that channel to exist; the platform allows
            // creating a channel with an existing id again on each call.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setBypassDnd(true);
            channel.setShowBadge(true);
            channel.setLightColor(Color.parseColor("#F26343"));
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Notification.Builder notification = new Notification.Builder(this, channelId);
            // Falls back to a system info icon when the application declares none, since a
            // notification needs a small icon.
            notification.setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                    .setContentTitle(pushBean.getTitle())
                    .setContentText(pushBean.getContent())
                    .setAutoCancel(true);
            return notification;



    }

    /**
     * builder 方式
     */
    public NotificationCompat.Builder getNotification_25(PushBean pushBean, Context context) {
        Log.i("weeewew", "消息");

        return new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(pushBean.getTitle())
                .setContentText(pushBean.getContent())
                .setAutoCancel(true);
    }

    public Notification sendNotification(PushBean pushBean, Context context) {
        //8.0以上使用通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must run before manager.notify below, because it is what sets the static manager on
            // this path.
            createNotificationChannel();
            Notification.Builder builder_8 = getChannelNotification(pushBean, context);
            Notification notification = builder_8.build();
            manager.notify(pushBean.getPushId(), notification);
            return notification;
        } else {
            Notification notification = getNotification_25(pushBean, context).build();
            notification.defaults |= Notification.DEFAULT_SOUND;//收到推送通知时使用铃声
            getManager().notify(pushBean.getPushId(), notification);
            return notification;
        }
    }

    public static void cancelNotication(int id) {
        if (manager != null) {
            manager.cancel(id);
        }
    }

}
