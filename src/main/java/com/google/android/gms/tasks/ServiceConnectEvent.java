package com.google.android.gms.tasks;

import com.google.android.gms.common.ServiceConnectState;

import app.task.NamedTask;

/** Event telling that the download service connection changed. */
public class ServiceConnectEvent extends NamedTask {
    public static final String hsimsr = "ServiceConnectEvent";
    public final ServiceConnectState HolderMarker;
    public final Class hsimst;

    public ServiceConnectEvent(ServiceConnectState status, Class serviceClass) {
        super(hsimsr);
        HolderMarker = status;
        hsimst = serviceClass;
    }

    public ServiceConnectState hsimsu() {
        return HolderMarker;
    }
}
