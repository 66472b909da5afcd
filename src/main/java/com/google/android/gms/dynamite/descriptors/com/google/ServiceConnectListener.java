package com.google.android.gms.dynamite.descriptors.com.google;

import com.google.android.gms.common.ServiceConnectState;
import com.google.android.gms.gass.internal.EventPoolListener;
import com.google.android.gms.tasks.ServiceConnectEvent;

import app.task.NamedTask;

/** Told when the download service connects (hsicwx) or disconnects (hsicwy). */
public abstract class ServiceConnectListener implements EventPoolListener {
    public ServiceConnectState hsimvs;

    @Override
    public boolean hsijax(NamedTask event) {
        if (!(event instanceof ServiceConnectEvent)) return false;
        hsimvs = ((ServiceConnectEvent) event).hsimsu();
        if (hsimvs == ServiceConnectState.hsijbr) hsicwx();
        else hsicwy();
        return false;
    }

    public abstract void hsicwx();

    public abstract void hsicwy();
}
