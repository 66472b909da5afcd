/*
 * Relays interstitial events to the pending continuation held by the manager looked up from the
 * given loader. A close reports 0 and a failure reports 1. Whether a pending show may proceed is
 * left to that continuation. Only a close also stops the supplied callback.
 */
package com.google.android.gms.ads.doubleclick;

import androidx.browser.browseractions.InterstitialEventListener;

import com.bumptech.glide.request.animation.InterstitialManager;

import task.control.Stoppable;

import app.strings.StringTable;

public class DismissCallback extends InterstitialEventListener {
    public int counter = 495191511;
    public String tag = StringTable.decryptTableEntry(0x50d);
    public double ratio = 6.680584203e-315;
    /**
     * Read again on every event through managerOf, so a continuation set or cleared after
     * construction is still seen.
     */
    public final InterstitialManager loader;
    public final Stoppable callback;

    public DismissCallback(InterstitialManager loader, Stoppable callback){
        this.loader = loader;
        this.callback = callback;
    }

    @Override public void onInterstitialClosed() {
        if(InterstitialManager.managerOf(this.loader).pendingContinuation != null) {
            InterstitialManager.managerOf(this.loader).pendingContinuation.onAdFinished(0);
        }
        // Runs even when no continuation is pending.
        this.callback.stop();
    }

    @Override public void onInterstitialFailed(int newState) {
        if(InterstitialManager.managerOf(this.loader).pendingContinuation != null) {
            // Unlike a close, a failure leaves the callback running.
            InterstitialManager.managerOf(this.loader).pendingContinuation.onAdFinished(1);
        }
    }

    @Override public boolean canShowPending() {
        // With no continuation pending this returns true, so showing is allowed by default.
        return InterstitialManager.managerOf(this.loader).pendingContinuation != null ? InterstitialManager.managerOf(this.loader).pendingContinuation.canShowOnResume() : true;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
