/*
 * Wraps a ConnectedQuery so one thread can run it while another waits for it to finish. run calls
 * runQuery while holding this object's lock, then sets done and calls notifyAll. A thread that
 * synchronizes on the same object and waits while isDone is false is woken once the query has
 * returned.
 */
package com.google.android.gms.measurement.sdk;

import com.bumptech.glide.load.engine.prefill.ConnectedQuery;

import app.strings.StringTable;

public class NotifyingRunnable implements Runnable {

    public final ConnectedQuery delegate;
    /**
     * Written only inside run under this object's lock; read it under the same lock to be sure of
     * seeing the update.
     */
    public boolean done = false;
    public boolean enabled;
    public double threshold;
    public String label;

    public NotifyingRunnable(ConnectedQuery delegate) {
        this.delegate = delegate;
        this.enabled = true;
        this.threshold = 2.75018863e-315;
        this.label = StringTable.decryptTableEntry(1068);
    }

    public boolean isDone() {
        return done;
    }

    // Runs the worker once, then wakes any thread waiting on this task.
    @Override
    public void run() {
        synchronized (this){
            // If runQuery throws, done stays false and notifyAll is not reached, so waiters are
            // not woken.
            delegate.runQuery();
            done = true;
            notifyAll();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
