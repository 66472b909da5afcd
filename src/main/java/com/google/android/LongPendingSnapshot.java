/*
 * A status item for a pending task, status code 1, that carries its byte counts as longs.
 * writeToParcel writes both counts after the base class's fields, so the Parcel constructor must
 * read them in that same order.
 */
package com.google.android;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Pending item (status 1) with long byte counts. */
public class LongPendingSnapshot extends StatusSnapshot {
    public final long soFarBytes;
    public final long totalBytes;

    public LongPendingSnapshot(int id, long soFar, long total) {
        super(id);
        // Marks the counts as long-sized, unlike IntSnapshot, which sets largeSize to false.
        largeSize = true;
        soFarBytes = soFar;
        totalBytes = total;
    }

    public LongPendingSnapshot(LongPendingSnapshot other) {
        this(other.getSnapshotId(), other.soFarBytes, other.totalBytes);
    }

    public LongPendingSnapshot(Parcel in) {
        super(in);
        soFarBytes = in.readLong();
        totalBytes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(soFarBytes);
        dest.writeLong(totalBytes);
    }

    @Override
    public long getLargeSoFar() {
        return soFarBytes;
    }

    @Override
    public long getLargeTotal() {
        return totalBytes;
    }

    @Override
    public byte getStatusCode() {
        return 1;
    }
}
