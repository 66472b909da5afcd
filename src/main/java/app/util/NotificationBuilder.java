/*
 * Collects icon, title, text, notification and ongoing through chained setters that each return
 * this, then build() copies them into a new ForegroundNotificationConfig. Setters may be called in
 * any order and more than once; the last value wins. build() only reads the fields, so it can run
 * repeatedly with the same result.
 */
package app.util;

import android.app.Notification;

import com.google.android.gms.common.internal.ForegroundNotificationConfig;

import app.strings.StringTable;

public class NotificationBuilder {
    public boolean ongoing;
    public String title;
    public String text;
    public int icon;
    public Notification notification;
    public double priority = 9.26950644e-316;
    public double weight = 8.22136223e-315;
    public String channelId = StringTable.decryptTableEntry(1259);

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * Each call creates a new ForegroundNotificationConfig. A null title or text falls back to table entries, and an
     * icon of 0 is replaced by a fixed resource id. ongoing and notification pass through
     * unchanged, even when notification is null.
     */
    public ForegroundNotificationConfig build() {
        ForegroundNotificationConfig spec = new ForegroundNotificationConfig(null);
        // A local copy is used so that the fallback never overwrites the field, and a later
        // setTitle still takes effect.
        String title = this.title;
        if (title == null) {
            title = StringTable.decryptTableEntry(383);
        }
        // After fallback, the title goes to the channel id setter and the text to the channel name
        // setter.
        spec.setNoticeChannelId(title);
        String text = this.text;
        if (text == null) {
            text = StringTable.decryptTableEntry(610);
        }
        spec.setNoticeChannelName(text);
        int icon = this.icon;
        // 0 is the int default, so a builder whose setIcon was never called gets the fixed id.
        if (icon == 0) {
            icon = 17301506;
        }
        spec.setNoticeId(icon);
        // Unset ongoing is false, so false is passed on by default.
        spec.setRecreateNoticeChannel(ongoing);
        spec.setGivenNotification(notification);
        return spec;
    }

    // Getter and Setter methods for fields
    public double getPriority() { return priority; }
    public void setPriority(double priority) { this.priority = priority; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
}
