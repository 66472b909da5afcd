/*
 * Parcelable record of a name, a category and a timestamp, plus an int id derived from name and
 * category by EngineUtils.idForFile and cached on first use. Only those three fields cross a
 * parcel, and writeToParcel and the Parcel constructor must keep the same field order. The score,
 * label and enabled fields are set to fixed values in each constructor, not carried through the
 * parcel. CREATOR is a NamedRecordCreator, which Android calls to rebuild instances.
 */
package com.google.android.gms.gass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.interpolator.NamedRecordCreator;

import com.facebook.ads.internal.bridge.gms.EngineUtils;

import app.strings.StringTable;

public class NamedCategoryParcel implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR when reading this type from a parcel,
     * so the name must stay as it is.
     */
    public static final Creator CREATOR = new NamedRecordCreator();

    public String parcelName;
    public String parcelCategory;
    public long parcelTimestamp;
    public int cachedId;
    public double scoreValue;
    public String labelText;
    public boolean enabledFlag;

    /**
     * Goes through the setters; cachedId stays zero until getCachedId is first called.
     */
    public NamedCategoryParcel(String name, String category, long timestamp) {
        this.setParcelName(name);
        this.setParcelCategory(category);
        this.setParcelTimestamp(timestamp);
        scoreValue = 1.0035555903E-314d;
        labelText = StringTable.decryptTableEntry(1224);
        enabledFlag = true;
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, then a long. cachedId starts at
     * zero, so the cached value is recomputed after unparcelling.
     */
    public NamedCategoryParcel(Parcel in) {
        parcelName = in.readString();
        parcelCategory = in.readString();
        parcelTimestamp = in.readLong();
        // These three fields are not in the parcel, so an unparcelled copy gets these values, not
        // the sender's.
        scoreValue = 7.759631374E-315d;
        labelText = StringTable.decryptTableEntry(1223);
        enabledFlag = true;
    }

    // Computed once and cached; zero means not yet computed
    public int getCachedId() {
        // An id that comes out as 0 cannot be told apart from not computed, so in that case
        // idForFile runs again on every call.
        if (this.cachedId != 0) {
            return this.cachedId;
        }
        // Later changes through setParcelName or setParcelCategory do not reset cachedId, so the first computed value
        // keeps being returned.
        this.cachedId = EngineUtils.idForFile(this.getParcelName(), this.getParcelCategory());
        return this.cachedId;
    }

    public String getParcelName() {
        return parcelName;
    }

    public void setParcelName(String name) {
        this.parcelName = name;
    }

    public String getParcelCategory() {
        return parcelCategory;
    }

    public void setParcelCategory(String category) {
        this.parcelCategory = category;
    }

    public long getParcelTimestamp() {
        return parcelTimestamp;
    }

    public void setParcelTimestamp(long timestamp) {
        this.parcelTimestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, category, timestamp, exactly as the Parcel constructor reads; adding a
        // field means changing both places together.
        dest.writeString(parcelName);
        dest.writeString(parcelCategory);
        dest.writeLong(parcelTimestamp);
    }

    @Override
    public int describeContents() {
        // 0 says the written contents include no file descriptors.
        return 0;
    }

    public double getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(double score) {
        this.scoreValue = score;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String label) {
        this.labelText = label;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(boolean enabled) {
        this.enabledFlag = enabled;
    }
}
