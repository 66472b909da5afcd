package com.google.android.gms.gass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.interpolator.hsilqw;

import com.facebook.ads.internal.bridge.gms.EngineUtils;

import app.strings.StringTable;

/**
 * Parcelable carrying only name, category and timestamp across a parcel. The other fields are set
 * locally on each construction.
 */
public class NamedCategoryParcel implements Parcelable {

    public static final Creator CREATOR = new hsilqw();

    public String hsilry;
    public String hsilrw;
    public long hsilrx;
    public int hsilrv;
    public double hsilrs;
    public String hsilrt;
    public boolean hsilru;

    public NamedCategoryParcel(String name, String category, long timestamp) {
        this.hsilsa(name);
        this.hsilsb(category);
        this.hsilsc(timestamp);
        hsilrs = 1.0035555903E-314d;
        hsilrt = StringTable.decryptTableEntry(1224);
        hsilru = true;
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, then a long. hsilrv starts at
     * zero, so the cached value is recomputed after unparcelling.
     */
    public NamedCategoryParcel(Parcel in) {
        hsilry = in.readString();
        hsilrw = in.readString();
        hsilrx = in.readLong();
        hsilrs = 7.759631374E-315d;
        hsilrt = StringTable.decryptTableEntry(1223);
        hsilru = true;
    }

    // Computed once and cached; zero means not yet computed
    public int hsilsk() {
        // If the computed result is itself zero, it is recomputed on every call.
        if (this.hsilrv != 0) {
            return this.hsilrv;
        }
        // Later changes through hsilsa or hsilsb do not reset hsilrv, so the first computed value
        // keeps being returned.
        this.hsilrv = EngineUtils.idForFile(this.hsilsl(), this.hsilsm());
        return this.hsilrv;
    }

    public String hsilsl() {
        return hsilry;
    }

    public void hsilsa(String name) {
        this.hsilry = name;
    }

    public String hsilsm() {
        return hsilrw;
    }

    public void hsilsb(String category) {
        this.hsilrw = category;
    }

    public long hsilsn() {
        return hsilrx;
    }

    public void hsilsc(long timestamp) {
        this.hsilrx = timestamp;
    }

    /**
     * Order must match the Parcel constructor. A new field has to be written and read at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hsilry);
        dest.writeString(hsilrw);
        dest.writeLong(hsilrx);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double hsilse() {
        return hsilrs;
    }

    public void hsilsf(double score) {
        this.hsilrs = score;
    }

    public String hsilsg() {
        return hsilrt;
    }

    public void hsilsh(String label) {
        this.hsilrt = label;
    }

    public boolean hsilsi() {
        return hsilru;
    }

    public void hsilsj(boolean enabled) {
        this.hsilru = enabled;
    }
}
