package com.google.android.gms.ads_identifier;

import android.os.Parcel;

import androidx.appcompat.widget.hsikxh;

/** Retry item (status 5): an int-sized error plus the retry count. */
public class IntRetryItem extends hsikxh {
    public final int hsimsc;

    public IntRetryItem(int id, int soFar, Throwable error, int retrying) {
        super(id, soFar, error);
        hsimsc = retrying;
    }

    public IntRetryItem(Parcel in) {
        super(in);
        hsimsc = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(hsimsc);
    }

    @Override
    public int hsiixp() {
        return hsimsc;
    }

    @Override
    public byte hsiixk() {
        return 5;
    }
}
