/*
 * Both service callbacks take the same path into refresh. It reads the weakly held client and
 * posts refreshEntries only if that client is still alive and is an ActiveDownloadsPage.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.dynamite.descriptors.com.google.ServiceConnectListener;
import com.google.firebase.ActiveDownloadsPage;

import java.lang.ref.WeakReference;

/** The tasks manager's connect listener: the downloads page redraws when the service comes or goes. */
public class DownloadsConnectListener extends ServiceConnectListener {
    public final DownloadRegistry tasksManager;
    /**
     * The weak reference lets the page be collected. A collected referent comes back as null and
     * fails the instanceof check in refresh.
     */
    public final WeakReference clientRef;

    public DownloadsConnectListener(DownloadRegistry manager, WeakReference client) {
        tasksManager = manager;
        clientRef = client;
    }

    @Override
    public void onEngineConnected() {
        refresh();
    }

    @Override
    public void onEngineDisconnected() {
        refresh();
    }

    public void refresh() {
        final Object client = clientRef == null ? null : clientRef.get();
        if (!(client instanceof ActiveDownloadsPage)) return;
        // Posting to the main looper runs refreshEntries on the main thread, whichever thread the
        // callback arrives on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((ActiveDownloadsPage) client).refreshEntries();
            }
        });
    }
}
