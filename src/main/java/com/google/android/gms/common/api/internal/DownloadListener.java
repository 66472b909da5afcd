package com.google.android.gms.common.api.internal;

import androidx.legacy.v4.hsicqw;

/**
 * Listener of a download task, told on the main thread: pending (onPending), started (onComplete),
 * connected (onConnected), progress (onProgressUpdate), block complete (onBeforeRemove), retry (onRetry), then one
 * end: completed (onStop), paused (onPaused), error (onCancel) or warn (onPrepare, the same task runs already).
 */
public abstract class DownloadListener {
    public DownloadListener() {
    }

    public DownloadListener(int priority) {
    }

    /** A disabled listener is skipped. */
    public boolean isDisabled() {
        return false;
    }

    public abstract void onPending(hsicqw task, int soFar, int total);

    public void onComplete(hsicqw task) {
    }

    public void onConnected(hsicqw task, String etag, boolean resuming, int soFar, int total) {
    }

    public abstract void onProgressUpdate(hsicqw task, int soFar, int total);

    public void onBeforeRemove(hsicqw task) throws Throwable {
    }

    public void onRetry(hsicqw task, Throwable error, int retrying, int soFar) {
    }

    public abstract void onStop(hsicqw task);

    public abstract void onPaused(hsicqw task, int soFar, int total);

    public abstract void onCancel(hsicqw task, Throwable error);

    public abstract void onPrepare(hsicqw task);
}
