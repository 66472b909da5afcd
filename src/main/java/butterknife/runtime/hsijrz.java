/*
 * A Runnable that calls postNotification on the held poster with the id and notification fixed at
 * construction.
 */
package butterknife.runtime;

import android.app.Notification;

import app.notify.service.NotificationPoster;

/**
 * Posts a foreground notification that NotificationPoster queued until the service connected.
 */
public class hsijrz implements Runnable {
    public final NotificationPoster hsijsa;
    public final int hsijsb;
    public final Notification hsijsc;

    public hsijrz(NotificationPoster poster, int id, Notification notification) {
        this.hsijsa = poster;
        this.hsijsb = id;
        this.hsijsc = notification;
    }

    @Override
    public void run() {
        // All three fields are final, so every run posts the same pair again.
        hsijsa.postNotification(hsijsb, hsijsc);
    }
}
