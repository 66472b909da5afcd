package com.google.android.gms.common.internal;

import com.google.android.gms.gass.internal.hsijaw;

import app.task.NamedTask;

/** Event pool: listeners by event name, sync (hsijac) or async (hsijba) publishing. */
public interface hsijae {
    boolean hsijaz(String name, hsijaw listener);

    boolean hsijbc(String name, hsijaw listener);

    boolean hsijac(NamedTask task);

    void hsijba(NamedTask task);
}
