package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.api.internal.hsictb;

/** A task waiting in the launcher: hsimth starts it on a launcher thread. */
public interface hsiiwg {
    void hsimth();

    boolean hsimti(hsictb listener);
}
