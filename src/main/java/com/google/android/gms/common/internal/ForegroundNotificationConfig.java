package com.google.android.gms.common.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The download service's foreground notification: channel id and name, notification id, whether
 * to recreate the channel, and the notification itself. Built by NotificationBuilder.
 */
public class ForegroundNotificationConfig {
    public String noticeChannelId;
    public String noticeChannelName;
    public int noticeId;
    public boolean recreateNoticeChannel;
    public Notification givenNotification;

    public ForegroundNotificationConfig(Object marker) {
    }

    public void setNoticeChannelId(String channelId) {
        this.noticeChannelId = channelId;
    }

    public void setNoticeChannelName(String channelName) {
        this.noticeChannelName = channelName;
    }

    public void setNoticeId(int notificationId) {
        this.noticeId = notificationId;
    }

    public void setRecreateNoticeChannel(boolean recreateChannel) {
        this.recreateNoticeChannel = recreateChannel;
    }

    public void setGivenNotification(Notification notification) {
        this.givenNotification = notification;
    }

    public int getNotificationId() {
        return noticeId;
    }

    /**
     * The notification given to the builder, or a plain one on this config's channel (created here
     * on O and newer, recreated first when asked to).
     */
    public Notification getNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (recreateNoticeChannel) {
                manager.deleteNotificationChannel(noticeChannelId);
            }
            manager.createNotificationChannel(new NotificationChannel(noticeChannelId, noticeChannelName, NotificationManager.IMPORTANCE_LOW));
        }
        if (givenNotification != null) {
            return givenNotification;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, noticeChannelId) : new Notification.Builder(context);
        return builder.setContentTitle(noticeChannelName).setSmallIcon(android.R.drawable.arrow_down_float).build();
    }
}
