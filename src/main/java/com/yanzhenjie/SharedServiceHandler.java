package com.yanzhenjie;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.hardware.hsimfk;
import androidx.interpolator.view.hsimgl;
import androidx.lifecycle.viewmodel.hsiiyb;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.facebook.ads.internal.dynamicloading.ServiceStub;
import com.google.android.gms.ads.search.hsihvk;

import jalvano.grouax.ServiceLifecycle;

import app.strings.StringTable;

import java.lang.ref.WeakReference;

/**
 * Forwards calls to the wrapped hsimfk and to the service held by the weak reference.
 */

public class SharedServiceHandler  extends ServiceStub implements ServiceLifecycle {
    public boolean hsimgo;
    public double hsimgp;
    public String hsimgq;

    /**
     * Held weakly, so this object does not keep the service alive. The reference may be null, or
     * cleared at any time.
     */
    public final WeakReference hsimgs;
    public final hsimfk hsimgr;

    /**
     * Neither argument is checked here. A null manager makes every forwarding method below throw
     * NullPointerException.
     */
    public SharedServiceHandler(WeakReference service, hsimfk manager) {
        this.hsimgs = service;
        this.hsimgr = manager;

        hsimgo = true;
        hsimgp = 1.051327208e-314;
        hsimgq = StringTable.decryptTableEntry(1250);
    }

    @Override
    public boolean hsikfj(String adId, String viewTag) {
        return hsimgr.hsimfx(adId, viewTag);
    }

    @Override
    public void hsikfv(String viewTag, String adId, boolean muted, int volume, int speed, int quality,
                       boolean fullscreen, hsihvk params, boolean visible) {
        hsimgr.hsimgk(viewTag, adId, muted, volume, speed, quality, fullscreen, params,
                visible);
    }

    @Override
    public boolean hsikfp(int priority) {
        return hsimgr.hsimgh(priority);
    }

    @Override
    public void hsikfr() {
        hsimgr.hsimgi();
    }

    @Override
    public boolean hsikft(int priority) {
        return hsimgr.hsimgj(priority);
    }

    @Override
    public long hsikfd(int priority) {
        return hsimgr.hsimga(priority);
    }

    @Override
    public long hsikfh(int priority) {
        return hsimgr.hsimgc(priority);
    }

    @Override
    public byte hsikff(int priority) {
        return hsimgr.hsimgb(priority);
    }

    @Override
    public boolean hsikfl() {
        return hsimgr.hsimgd();
    }

    @Override
    public void hsikfx(int id, Notification notification) {
        // The call is silently skipped when the reference is null or its target has been
        // collected.
        if (hsimgs != null && hsimgs.get() != null)
            ((hsimgl)hsimgs.get()).startForeground(id, notification);
    }

    @Override
    public void hsikfz(boolean removeNotification) {
        if (hsimgs != null && hsimgs.get() != null)
            ((hsimgl)hsimgs.get()).stopForeground(removeNotification);
    }

    @Override
    public boolean hsikfb(int priority) {
        return hsimgr.hsimfz(priority);
    }

    @Override
    public void hsikez() {
        hsimgr.hsimfy();
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // Registration runs on every start command, not once per instance.
        hsiiyb.hsikdx().hsikfm(this);
    }

    @Override
    public void onDestroy() {
        // Counterpart of the registration made in onStartCommand.
        hsiiyb.hsikdx().hsikfn();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bind request gets no binder.
        return null;
    }

    /**
     * Both SnapshotCallback callbacks do nothing here.
     */
    @Override
    public void hsikhp(SnapshotCallback manager) {
    }

    @Override
    public void hsikht(SnapshotCallback manager) {
    }
    public boolean hsimgu() {
        return this.hsimgo;
    }

    public void hsimgv(boolean value) {
        this.hsimgo = value;
    }

    public double hsimgw() {
        return this.hsimgp;
    }

    public void hsimgx(double value) {
        this.hsimgp = value;
    }

    public String hsimgy() {
        return this.hsimgq;
    }

    public void hsimgz(String value) {
        this.hsimgq = value;
    }
}
