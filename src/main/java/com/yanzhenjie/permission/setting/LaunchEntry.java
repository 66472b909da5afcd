package com.yanzhenjie.permission.setting;

import com.google.android.gms.common.api.internal.hsictb;
import com.google.android.gms.measurement.internal.hsiiwg;

/** Launcher queue entry; an expired entry does nothing when its turn comes. */
public class LaunchEntry implements Runnable {
    public final hsiiwg waitingTask;
    public volatile boolean expired;

    public LaunchEntry(hsiiwg starter) {
        waitingTask = starter;
    }

    @Override
    public void run() {
        if (!expired) waitingTask.hsimth();
    }

    public boolean hasListener(hsictb listener) {
        return waitingTask.hsimti(listener);
    }

    public void expire() {
        expired = true;
    }
}
