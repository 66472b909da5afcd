/*
 * Rebuilds NamedCategoryParcel objects from a Parcel for Android's Parcelable mechanism, and makes
 * arrays of the requested size whose slots all start null.
 */
package androidx.interpolator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gass.NamedCategoryParcel;

public class NamedRecordCreator implements Parcelable.Creator<NamedCategoryParcel> {
    @Override
    public NamedCategoryParcel createFromParcel(Parcel in) {
        return new NamedCategoryParcel(in);
    }

    @Override
    public NamedCategoryParcel[] newArray(int size) {
        return new NamedCategoryParcel[size];
    }
}
