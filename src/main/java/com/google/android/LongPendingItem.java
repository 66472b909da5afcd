package com.google.android;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Pending item (status 1) with long byte counts. */
public class LongPendingItem extends StatusSnapshot {
    public final long hsimsa;
    public final long hsimse;

    public LongPendingItem(int id, long soFar, long total) {
        super(id);
        largeSize = true;
        hsimsa = soFar;
        hsimse = total;
    }

    public LongPendingItem(LongPendingItem other) {
        this(other.getSnapshotId(), other.hsimsa, other.hsimse);
    }

    public LongPendingItem(Parcel in) {
        super(in);
        hsimsa = in.readLong();
        hsimse = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(hsimsa);
        dest.writeLong(hsimse);
    }

    @Override
    public long getLargeSoFar() {
        return hsimsa;
    }

    @Override
    public long getLargeTotal() {
        return hsimse;
    }

    @Override
    public byte getStatusCode() {
        return 1;
    }
}
