/*
 * Holds one item's connected status (code 2) with a long byte total, the etag, the saved file name
 * and a resuming flag. The fields are final and come either from the constructor arguments or from
 * a Parcel. writeToParcel writes them after the base fields, in the same order that the Parcel
 * constructor reads them back.
 */
package com.bumptech.glide.request.target;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Connected item (status 2) with a long total, the etag and the file name. */
public class LongConnectedSnapshot extends StatusSnapshot {
    public final boolean resumingConnection;
    public final long totalBytes;
    public final String entityTag;
    public final String serverFileName;

    public LongConnectedSnapshot(int id, boolean resuming, long total, String etag, String fileName) {
        super(id);
        // Sets the inherited largeSize flag; IntConnectedSnapshot, which has an int total, does
        // not set it.
        largeSize = true;
        resumingConnection = resuming;
        totalBytes = total;
        entityTag = etag;
        serverFileName = fileName;
    }

    public LongConnectedSnapshot(Parcel in) {
        super(in);
        // Reads in the same order as writeToParcel writes: a flag byte, a long, then two strings;
        // any nonzero byte means true.
        resumingConnection = in.readByte() != 0;
        totalBytes = in.readLong();
        entityTag = in.readString();
        serverFileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (resumingConnection ? 1 : 0));
        dest.writeLong(totalBytes);
        dest.writeString(entityTag);
        dest.writeString(serverFileName);
    }

    @Override
    public boolean isResuming() {
        return resumingConnection;
    }

    @Override
    public long getLargeTotal() {
        return totalBytes;
    }

    @Override
    public String getEtag() {
        return entityTag;
    }

    @Override
    public String getSavedFileName() {
        return serverFileName;
    }

    @Override
    public byte getStatusCode() {
        return 2;
    }
}
