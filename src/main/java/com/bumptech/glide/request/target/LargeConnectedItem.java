package com.bumptech.glide.request.target;

import android.os.Parcel;

import androidx.cardview.hsiiod;

/** Connected item (status 2) with a long total, the etag and the file name. */
public class LargeConnectedItem extends hsiiod {
    public final boolean hsimsf;
    public final long hsimse;
    public final String hsimsg;
    public final String hsimsh;

    public LargeConnectedItem(int id, boolean resuming, long total, String etag, String fileName) {
        super(id);
        hsikwe = true;
        hsimsf = resuming;
        hsimse = total;
        hsimsg = etag;
        hsimsh = fileName;
    }

    public LargeConnectedItem(Parcel in) {
        super(in);
        hsimsf = in.readByte() != 0;
        hsimse = in.readLong();
        hsimsg = in.readString();
        hsimsh = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hsimsf ? 1 : 0));
        dest.writeLong(hsimse);
        dest.writeString(hsimsg);
        dest.writeString(hsimsh);
    }

    @Override
    public boolean hsiixt() {
        return hsimsf;
    }

    @Override
    public long hsiixs() {
        return hsimse;
    }

    @Override
    public String hsiixu() {
        return hsimsg;
    }

    @Override
    public String hsiixv() {
        return hsimsh;
    }

    @Override
    public byte hsiixk() {
        return 2;
    }
}
