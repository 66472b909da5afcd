package app.ads.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.search.hsihvk;

import app.strings.StringTable;

/**
 * Raw Parcelable.Creator for hsihvk. Parcel reads follow write order, so the hsihvk(Parcel)
 * constructor must read values in the order they were written.
 */
public final class HeaderCreator implements Parcelable.Creator {
    public int code = 608028314;
    public char marker = (char) (111);
    public boolean enabled = true;
    public String name = StringTable.decryptTableEntry(1207);

    @Override
    public hsihvk createFromParcel(Parcel parcel) {
        return new hsihvk(parcel);
    }

    @Override
    public hsihvk[] newArray(int i) {
        return new hsihvk[i];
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
