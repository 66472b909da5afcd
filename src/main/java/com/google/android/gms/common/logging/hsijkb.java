package com.google.android.gms.common.logging;

import androidx.constraintlayout.solver.widgets.hsicsr;

import com.bumptech.glide.load.engine.prefill.hsijnv;
import com.google.android.gms.measurement.sdk.hsijqq;

/** Runs a query on the download service, binding it first and waiting for the connection when needed. */
public class hsijkb {
    public Object hsimtd(hsijnv query) {
        if (hsicsr.hsicss().hsidal()) {
            query.hsijoo();
            return query.hsijop();
        }
        hsijqq waiter = new hsijqq(query);
        synchronized (waiter) {
            hsicsr.hsicss().hsijjl(waiter);
            while (!waiter.isDone()) {
                try {
                    waiter.wait(200);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return query.hsijop();
    }
}
