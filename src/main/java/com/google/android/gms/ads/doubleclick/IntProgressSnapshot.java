package com.google.android.gms.ads.doubleclick;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.IntSnapshot;

/**
 * Progress item (status 3) with an int byte count, added to what IntSnapshot writes.
 */
public class IntProgressSnapshot extends IntSnapshot {
    public final int soFar;
    public char marker;
    public double scale;
    public int seed;

    public IntProgressSnapshot(int id, int soFar) {
        super(id);
        this.soFar = soFar;
        this.marker = 'b';
        this.scale = 6.926908555e-315;
        this.seed = 1875438190;
    }

    @Override
    public int getIntSoFar() {
        return this.soFar;
    }

    /**
     * Write order must match the Parcel constructor: superclass data first, then soFar. marker, scale
     * and seed are not written, so a read copy gets the fixed constructor values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.soFar);
    }

    public IntProgressSnapshot(Parcel in) {
        super(in);
        this.soFar = in.readInt();
        this.marker = 'w';
        this.scale = 6.5854793e-316;
        this.seed = 1998402523;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always 3: the progress status.
     */
    @Override
    public byte getStatusCode() {
        return 3;
    }

    public char getMarker() {
        return marker;
    }

    public void setMarker(char marker) {
        this.marker = marker;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getSeed() {
        return seed;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }
}
