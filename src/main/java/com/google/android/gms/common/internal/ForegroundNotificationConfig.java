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
    public String hsimmk;
    public String hsimml;
    public int hsimmm;
    public boolean hsimmn;
    public Notification hsimmt;

    public ForegroundNotificationConfig(Object marker) {
    }

    public void hsimmo(String channelId) {
        this.hsimmk = channelId;
    }

    public void hsimmp(String channelName) {
        this.hsimml = channelName;
    }

    public void hsimmq(int notificationId) {
        this.hsimmm = notificationId;
    }

    public void hsimmr(boolean recreateChannel) {
        this.hsimmn = recreateChannel;
    }

    public void hsimms(Notification notification) {
        this.hsimmt = notification;
    }

    public int getNotificationId() {
        return hsimmm;
    }

    /**
     * The notification given to the builder, or a plain one on this config's channel (created here
     * on O and newer, recreated first when asked to).
     */
    public Notification getNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (hsimmn) {
                manager.deleteNotificationChannel(hsimmk);
            }
            manager.createNotificationChannel(new NotificationChannel(hsimmk, hsimml, NotificationManager.IMPORTANCE_LOW));
        }
        if (hsimmt != null) {
            return hsimmt;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, hsimmk) : new Notification.Builder(context);
        return builder.setContentTitle(hsimml).setSmallIcon(android.R.drawable.arrow_down_float).build();
    }
}
