/*
 * An int-sized error snapshot that also carries the retry count and reports status 5.
 */
package com.google.android.gms.ads_identifier;

import android.os.Parcel;

import androidx.appcompat.widget.IntErrorSnapshot;

/** Retry item (status 5): an int-sized error plus the retry count. */
public class IntRetrySnapshot extends IntErrorSnapshot {
    public final int retryNumber;

    public IntRetrySnapshot(int id, int soFar, Throwable error, int retrying) {
        super(id, soFar, error);
        retryNumber = retrying;
    }

    public IntRetrySnapshot(Parcel in) {
        super(in);
        // Read after the superclass fields, in the same order writeToParcel writes them.
        retryNumber = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the super call, matching the read order of the Parcel constructor.
        dest.writeInt(retryNumber);
    }

    @Override
    public int getRetryTimes() {
        return retryNumber;
    }

    @Override
    public byte getStatusCode() {
        return 5;
    }
}
