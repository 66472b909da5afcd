package com.facebook.ads.internal.bench;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.SmallItem;

/** Connected item (status 2) with an int total, the etag and the file name. */
public class ConnectedItem extends SmallItem {
    public final boolean hsimsf;
    public final int hsimse;
    public final String hsimsg;
    public final String hsimsh;

    public ConnectedItem(int id, boolean resuming, int total, String etag, String fileName) {
        super(id);
        hsimsf = resuming;
        hsimse = total;
        hsimsg = etag;
        hsimsh = fileName;
    }

    public ConnectedItem(Parcel in) {
        super(in);
        hsimsf = in.readByte() != 0;
        hsimse = in.readInt();
        hsimsg = in.readString();
        hsimsh = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hsimsf ? 1 : 0));
        dest.writeInt(hsimse);
        dest.writeString(hsimsg);
        dest.writeString(hsimsh);
    }

    @Override
    public boolean hsiixt() {
        return hsimsf;
    }

    @Override
    public int hsijzh() {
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
