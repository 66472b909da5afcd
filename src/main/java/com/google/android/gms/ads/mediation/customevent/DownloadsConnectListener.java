package com.google.android.gms.ads.mediation.customevent;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.dynamite.descriptors.com.google.ServiceConnectListener;
import com.google.firebase.ActiveDownloadsPage;

import java.lang.ref.WeakReference;

/** The tasks manager's connect listener: the downloads page redraws when the service comes or goes. */
public class DownloadsConnectListener extends ServiceConnectListener {
    public final DownloadRegistry hsimvt;
    public final WeakReference hsimvu;

    public DownloadsConnectListener(DownloadRegistry manager, WeakReference client) {
        hsimvt = manager;
        hsimvu = client;
    }

    @Override
    public void hsicwx() {
        refresh();
    }

    @Override
    public void hsicwy() {
        refresh();
    }

    public void refresh() {
        final Object client = hsimvu == null ? null : hsimvu.get();
        if (!(client instanceof ActiveDownloadsPage)) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((ActiveDownloadsPage) client).hsifbm();
            }
        });
    }
}
