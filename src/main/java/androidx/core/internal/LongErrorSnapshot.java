package androidx.core.internal;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Error item (status -1) with a long byte count. */
public class LongErrorSnapshot extends StatusSnapshot {
    public final long hsimsa;
    public final Throwable errorCause;

    public LongErrorSnapshot(int id, long soFar, Throwable error) {
        super(id);
        largeSize = true;
        hsimsa = soFar;
        errorCause = error;
    }

    public LongErrorSnapshot(Parcel in) {
        super(in);
        hsimsa = in.readLong();
        errorCause = (Throwable) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(hsimsa);
        dest.writeSerializable(errorCause);
    }

    @Override
    public long getLargeSoFar() {
        return hsimsa;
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
