package com.google.android.gms.common.internal;

import com.google.android.gms.gass.internal.EventPoolListener;

import app.task.NamedTask;

/** Event pool: listeners by event name, sync (publishNow) or async (publishLater) publishing. */
public interface EventPool {
    boolean addPoolListener(String name, EventPoolListener listener);

    boolean removePoolListener(String name, EventPoolListener listener);

    boolean publishNow(NamedTask task);

    void publishLater(NamedTask task);
}
