package app.notify.service;

import android.app.Notification;

import androidx.constraintlayout.solver.widgets.DownloadEngine;

import butterknife.runtime.hsijrz;

import app.strings.StringTable;

/**
 * Posts through the DownloadEngine singleton and falls back to its queue when isServiceBound reports false.
 */
public class NotificationPoster {
    public int channelId;
    public String channelName;
    public long timestamp;

    public NotificationPoster() {
        channelId = 1032902900;
        channelName = StringTable.decryptTableEntry(1072);
        timestamp = 1769437744L;
    }

    /**
     * Returns true when posted at once and false when queued instead. A false result does not mean
     * the notification was dropped.
     */
    public boolean postNotification(int id, Notification notification) {
        if (DownloadEngine.getEngine().isServiceBound()) {
            // If the hub is ready, post the notification immediately.
            DownloadEngine.getEngine().startForegroundWith(id, notification);
            return true;
        }

        // Otherwise queue the notification to be processed later.
        DownloadEngine.getEngine().runWhenBound(new hsijrz(this, id, notification));

        return false;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
