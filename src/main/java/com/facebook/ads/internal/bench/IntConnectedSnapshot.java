/*
 * Holds one item's connected status (code 2) with an int byte total, the etag, the saved file name
 * and a resuming flag. It mirrors LongConnectedSnapshot but extends IntSnapshot and writes the
 * total with writeInt, so the Parcel constructor must read it back with readInt.
 */
package com.facebook.ads.internal.bench;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.IntSnapshot;

/** Connected item (status 2) with an int total, the etag and the file name. */
public class IntConnectedSnapshot extends IntSnapshot {
    public final boolean resumingConnection;
    public final int totalBytes;
    public final String entityTag;
    public final String serverFileName;

    public IntConnectedSnapshot(int id, boolean resuming, int total, String etag, String fileName) {
        super(id);
        resumingConnection = resuming;
        totalBytes = total;
        entityTag = etag;
        serverFileName = fileName;
    }

    public IntConnectedSnapshot(Parcel in) {
        super(in);
        resumingConnection = in.readByte() != 0;
        totalBytes = in.readInt();
        entityTag = in.readString();
        serverFileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must match the Parcel constructor: after super come a 1 or 0 byte, an int,
        // then the etag and the file name; reordering them would shift every later read.
        dest.writeByte((byte) (resumingConnection ? 1 : 0));
        dest.writeInt(totalBytes);
        dest.writeString(entityTag);
        dest.writeString(serverFileName);
    }

    @Override
    public boolean isResuming() {
        return resumingConnection;
    }

    @Override
    public int getIntTotal() {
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
