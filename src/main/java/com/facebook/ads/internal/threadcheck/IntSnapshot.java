package com.facebook.ads.internal.threadcheck;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/**
 * Base of the int-sized status items: largeSize (large) stays false, and the long accessors widen the
 * int ones, so a listener of long counts can read them.
 */
public abstract class IntSnapshot extends StatusSnapshot {
    public IntSnapshot(int id) {
        super(id);
        largeSize = false;
    }

    public IntSnapshot(Parcel in) {
        super(in);
    }

    @Override
    public long getLargeSoFar() {
        return getIntSoFar();
    }

    @Override
    public long getLargeTotal() {
        return getIntTotal();
    }
}
