package com.google.android.gms.gass.internal;

import app.task.NamedTask;

/** Listener of the event pool; returning true stops delivery to later listeners. */
public interface EventPoolListener {
    boolean onPoolEvent(NamedTask task);
}
