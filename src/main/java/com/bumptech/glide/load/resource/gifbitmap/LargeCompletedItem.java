package com.bumptech.glide.load.resource.gifbitmap;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Completed item (status -3) with a long total. */
public class LargeCompletedItem extends StatusSnapshot {
    public final boolean hsimsd;
    public final long hsimse;

    public LargeCompletedItem(int id, boolean reused, long total) {
        super(id);
        largeSize = true;
        hsimsd = reused;
        hsimse = total;
    }

    public LargeCompletedItem(Parcel in) {
        super(in);
        hsimsd = in.readByte() != 0;
        hsimse = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hsimsd ? 1 : 0));
        dest.writeLong(hsimse);
    }

    @Override
    public boolean isReusedFile() {
        return hsimsd;
    }

    @Override
    public long getLargeTotal() {
        return hsimse;
    }

    @Override
    public byte getStatusCode() {
        return -3;
    }
}
