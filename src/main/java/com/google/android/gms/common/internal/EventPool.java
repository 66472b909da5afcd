package com.google.android.gms.common.internal;

import com.google.android.gms.gass.internal.EventPoolListener;

import app.task.NamedTask;

/** Event pool: listeners by event name, sync (hsijac) or async (hsijba) publishing. */
public interface EventPool {
    boolean hsijaz(String name, EventPoolListener listener);

    boolean hsijbc(String name, EventPoolListener listener);

    boolean hsijac(NamedTask task);

    void hsijba(NamedTask task);
}
