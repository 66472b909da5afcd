package com.google.android.gms.common.api.internal;

import androidx.legacy.v4.DownloadJob;

/**
 * Listener of a download task, told on the main thread: pending (onPending), started (onStarted),
 * connected (onConnected), progress (onProgressUpdate), block complete (onBlockCompleted), retry (onRetry), then one
 * end: completed (onCompleted), paused (onPaused), error (onFailed) or warn (onWarn, the same task runs already).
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

    public abstract void onPending(DownloadJob task, int soFar, int total);

    public void onStarted(DownloadJob task) {
    }

    public void onConnected(DownloadJob task, String etag, boolean resuming, int soFar, int total) {
    }

    public abstract void onProgressUpdate(DownloadJob task, int soFar, int total);

    public void onBlockCompleted(DownloadJob task) throws Throwable {
    }

    public void onRetry(DownloadJob task, Throwable error, int retrying, int soFar) {
    }

    public abstract void onCompleted(DownloadJob task);

    public abstract void onPaused(DownloadJob task, int soFar, int total);

    public abstract void onFailed(DownloadJob task, Throwable error);

    public abstract void onWarn(DownloadJob task);
}
