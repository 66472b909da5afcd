/*
 * Carries an error status (-1) for one id as a parcelable item, with the bytes done so far as a
 * long and the Throwable that ended it. The parcel constructor reads in the order writeToParcel
 * writes: the superclass data, then the long, then the cause.
 */
package androidx.core.internal;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Error item (status -1) with a long byte count. */
public class LongErrorSnapshot extends StatusSnapshot {
    public final long soFarBytes;
    public final Throwable errorCause;

    public LongErrorSnapshot(int id, long soFar, Throwable error) {
        super(id);
        // Set in this constructor only; the parcel constructor leaves it to the superclass to
        // restore.
        largeSize = true;
        soFarBytes = soFar;
        errorCause = error;
    }

    public LongErrorSnapshot(Parcel in) {
        super(in);
        soFarBytes = in.readLong();
        errorCause = (Throwable) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(soFarBytes);
        dest.writeSerializable(errorCause);
    }

    @Override
    public long getLargeSoFar() {
        return soFarBytes;
    }

    @Override
    public Throwable getFailure() {
        return errorCause;
    }

    @Override
    public byte getStatusCode() {
        return -1;
    }
}
