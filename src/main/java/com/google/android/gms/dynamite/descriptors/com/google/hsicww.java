package com.google.android.gms.dynamite.descriptors.com.google;

import com.google.android.gms.common.hsijbp;
import com.google.android.gms.gass.internal.hsijaw;
import com.google.android.gms.tasks.hsijbu;

import app.task.NamedTask;

/** Told when the download service connects (hsicwx) or disconnects (hsicwy). */
public abstract class hsicww implements hsijaw {
    public hsijbp hsimvs;

    @Override
    public boolean hsijax(NamedTask event) {
        if (!(event instanceof hsijbu)) return false;
        hsimvs = ((hsijbu) event).hsimsu();
        if (hsimvs == hsijbp.hsijbr) hsicwx();
        else hsicwy();
        return false;
    }

    public abstract void hsicwx();

    public abstract void hsicwy();
}
