package com.google.android.gms.dynamite.descriptors.com.google.android.gms;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.cardview.hsihig;

public class DownloadRecordCreator implements Parcelable.Creator<hsihig> {
    @Override
    public hsihig createFromParcel(Parcel in) {
        return new hsihig(in);
    }

    @Override
    public hsihig[] newArray(int size) {
        return new hsihig[size];
    }
}
