/*
 * Abstract event-pool listener that reacts only to ServiceConnectEvent, storing its state in
 * connectState and then calling one of two hooks that subclasses implement. Events of any other
 * type are ignored.
 */
package com.google.android.gms.dynamite.descriptors.com.google;

import com.google.android.gms.common.ServiceConnectState;
import com.google.android.gms.gass.internal.EventPoolListener;
import com.google.android.gms.tasks.ServiceConnectEvent;

import app.task.NamedTask;

/** Told when the download service connects (onEngineConnected) or disconnects (onEngineDisconnected). */
public abstract class ServiceConnectListener implements EventPoolListener {
    public ServiceConnectState connectState;

    @Override
    public boolean onPoolEvent(NamedTask event) {
        if (!(event instanceof ServiceConnectEvent)) return false;
        connectState = ((ServiceConnectEvent) event).getConnectState();
        // Only hsijbr counts as connected; every other state, null included, goes to
        // onEngineDisconnected.
        if (connectState == ServiceConnectState.hsijbr) onEngineConnected();
        else onEngineDisconnected();
        // False even for a handled event, so delivery continues to later listeners.
        return false;
    }

    public abstract void onEngineConnected();

    public abstract void onEngineDisconnected();
}
