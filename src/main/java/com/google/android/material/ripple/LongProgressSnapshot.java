/*
 * A progress snapshot that carries the downloaded byte count as a long. The base fields are
 * written first and soFarBytes after them, and the Parcel constructor reads them back in that same
 * order.
 */
package com.google.android.material.ripple;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Progress item (status 3) with a long byte count. */
public class LongProgressSnapshot extends StatusSnapshot {
    public final long soFarBytes;

    public LongProgressSnapshot(int id, long soFar) {
        super(id);
        // This flag is set so readers take the count from getLargeSoFar rather than an int field.
        largeSize = true;
        soFarBytes = soFar;
    }

    public LongProgressSnapshot(Parcel in) {
        super(in);
        soFarBytes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after super's fields to match the order in which the Parcel constructor
        // reads them.
        dest.writeLong(soFarBytes);
    }

    @Override
    public long getLargeSoFar() {
        return soFarBytes;
    }

    @Override
    public byte getStatusCode() {
        return 3;
    }
}
