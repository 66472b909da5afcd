/*
 * Wraps one LaunchableTask so a queue can run it later: expire() sets a flag that run() reads just
 * before starting the task, and hasListener lets a caller match the entry to a listener.
 */
package com.yanzhenjie.permission.setting;

import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.gms.measurement.internal.LaunchableTask;

/** Launcher queue entry; an expired entry does nothing when its turn comes. */
public class LaunchEntry implements Runnable {
    public final LaunchableTask waitingTask;
    /**
     * Volatile, so a flag set by expire() on one thread is seen by the thread that runs the entry.
     */
    public volatile boolean expired;

    public LaunchEntry(LaunchableTask starter) {
        waitingTask = starter;
    }

    @Override
    public void run() {
        if (!expired) waitingTask.startOnLauncher();
    }

    public boolean hasListener(DownloadListener listener) {
        return waitingTask.isListenedBy(listener);
    }

    public void expire() {
        expired = true;
    }
}
