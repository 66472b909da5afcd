/*
 * A parcelable snapshot of a finished download. Besides the base id, it carries whether an
 * existing file was reused and the total byte count as a long.
 */
package com.bumptech.glide.load.resource.gifbitmap;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Completed item (status -3) with a long total. */
public class LongCompletedSnapshot extends StatusSnapshot {
    public final boolean reusedOldFile;
    public final long totalBytes;

    public LongCompletedSnapshot(int id, boolean reused, long total) {
        super(id);
        // Marks the snapshot as large-size, matching the long total.
        largeSize = true;
        reusedOldFile = reused;
        totalBytes = total;
    }

    public LongCompletedSnapshot(Parcel in) {
        // The base fields must be read first, since writeToParcel writes them first.
        super(in);
        // Reads one byte, where nonzero means reused, and then the long, in the same order
        // writeToParcel writes them.
        reusedOldFile = in.readByte() != 0;
        totalBytes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (reusedOldFile ? 1 : 0));
        dest.writeLong(totalBytes);
    }

    @Override
    public boolean isReusedFile() {
        return reusedOldFile;
    }

    @Override
    public long getLargeTotal() {
        return totalBytes;
    }

    @Override
    public byte getStatusCode() {
        return -3;
    }
}
