package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.api.internal.DownloadListener;

/** A task waiting in the launcher: startOnLauncher starts it on a launcher thread. */
public interface LaunchableTask {
    void startOnLauncher();

    boolean isListenedBy(DownloadListener listener);
}
