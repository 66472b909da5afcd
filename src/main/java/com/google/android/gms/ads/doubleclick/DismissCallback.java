package com.google.android.gms.ads.doubleclick;

import androidx.browser.browseractions.DismissListener;

import com.bumptech.glide.request.animation.DialogLoader;

import media.control.StopCallback;

import app.strings.StringTable;

/**
 * Relays dismiss events to the DialogLoader owner's stateListener when one is set.
 */
public class DismissCallback extends DismissListener {
    public int counter = 495191511;
    public String tag = StringTable.decryptTableEntry(0x50d);
    public double ratio = 6.680584203e-315;
    public final DialogLoader loader;
    public final StopCallback callback;

    public DismissCallback(DialogLoader loader, StopCallback callback){
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * Reports 0 only if a listener exists, but always calls stop, even with none.
     */
    @Override public void onClose() {
        if(DialogLoader.getOwner(this.loader).stateListener != null) {
            DialogLoader.getOwner(this.loader).stateListener.notifyState(0);
        }
        this.callback.stop();
    }

    /**
     * newState is ignored, and every change is reported as 1.
     */
    @Override public void onStateChange(int newState) {
        if(DialogLoader.getOwner(this.loader).stateListener != null) {
            DialogLoader.getOwner(this.loader).stateListener.notifyState(1);
        }
    }

    /**
     * With no listener, dismissal is allowed.
     */
    @Override public boolean canDismiss() {
        return DialogLoader.getOwner(this.loader).stateListener != null ? DialogLoader.getOwner(this.loader).stateListener.isDismissible() : true;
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
