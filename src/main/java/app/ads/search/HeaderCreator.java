/*
 * Parcelable.Creator that rebuilds RequestHeaders from a parcel and allocates RequestHeaders
 * arrays. It is declared without a type argument, so callers see raw types. code, marker, enabled
 * and name are plain values with getters and setters that take no part in parceling.
 */
package app.ads.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.search.RequestHeaders;

import app.strings.StringTable;

/**
 * Raw Parcelable.Creator for RequestHeaders. Parcel reads follow write order, so the RequestHeaders(Parcel)
 * constructor must read values in the order they were written.
 */
public final class HeaderCreator implements Parcelable.Creator {
    public int code = 608028314;
    public char marker = (char) (111);
    public boolean enabled = true;
    public String name = StringTable.decryptTableEntry(1207);

    @Override
    public RequestHeaders createFromParcel(Parcel parcel) {
        // All reading is delegated to the RequestHeaders constructor; this method adds no checks.
        return new RequestHeaders(parcel);
    }

    @Override
    public RequestHeaders[] newArray(int i) {
        // Every slot starts null; the caller fills the array.
        return new RequestHeaders[i];
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public char getMarker() {
        return marker;
    }

    public void setMarker(char marker) {
        this.marker = marker;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
