/*
 * Parcelable.Creator for DownloadRecord that rebuilds each record through DownloadRecord's Parcel
 * constructor and allocates typed arrays.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.cardview.DownloadRecord;

public class DownloadRecordCreator implements Parcelable.Creator<DownloadRecord> {
    @Override
    public DownloadRecord createFromParcel(Parcel in) {
        return new DownloadRecord(in);
    }

    @Override
    public DownloadRecord[] newArray(int size) {
        // Every slot of the new array starts null.
        return new DownloadRecord[size];
    }
}
