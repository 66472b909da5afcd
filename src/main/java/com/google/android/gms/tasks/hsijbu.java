package com.google.android.gms.tasks;

import com.google.android.gms.common.hsijbp;

import app.task.NamedTask;

/** Event telling that the download service connection changed. */
public class hsijbu extends NamedTask {
    public static final String hsimsr = "hsijbu";
    public final hsijbp HolderMarker;
    public final Class hsimst;

    public hsijbu(hsijbp status, Class serviceClass) {
        super(hsimsr);
        HolderMarker = status;
        hsimst = serviceClass;
    }

    public hsijbp hsimsu() {
        return HolderMarker;
    }
}
