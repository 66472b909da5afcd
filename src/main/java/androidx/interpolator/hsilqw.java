package androidx.interpolator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gass.hsilrp;

public class hsilqw implements Parcelable.Creator<hsilrp> {
    @Override
    public hsilrp createFromParcel(Parcel in) {
        return new hsilrp(in);
    }

    @Override
    public hsilrp[] newArray(int size) {
        return new hsilrp[size];
    }
}
