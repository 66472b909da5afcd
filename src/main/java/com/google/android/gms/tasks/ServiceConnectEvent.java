/*
 * NamedTask carrying a connection state and a service class; ServiceConnectListener reads the
 * state through getConnectState.
 */
package com.google.android.gms.tasks;

import com.google.android.gms.common.ServiceConnectState;

import app.task.NamedTask;

/** Event telling that the download service connection changed. */
public class ServiceConnectEvent extends NamedTask {
    /**
     * Every instance shares this name, passed to NamedTask.
     */
    public static final String EVENT_ID = "ServiceConnectEvent";
    public final ServiceConnectState eventState;
    public final Class eventServiceClass;

    public ServiceConnectEvent(ServiceConnectState status, Class serviceClass) {
        super(EVENT_ID);
        eventState = status;
        eventServiceClass = serviceClass;
    }

    public ServiceConnectState getConnectState() {
        return eventState;
    }
}
