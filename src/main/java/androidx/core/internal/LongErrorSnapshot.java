package androidx.core.internal;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Error item (status -1) with a long byte count. */
public class LongErrorSnapshot extends StatusSnapshot {
    public final long hsimsa;
    public final Throwable hsimsb;

    public LongErrorSnapshot(int id, long soFar, Throwable error) {
        super(id);
        largeSize = true;
        hsimsa = soFar;
        hsimsb = error;
    }

    public LongErrorSnapshot(Parcel in) {
        super(in);
        hsimsa = in.readLong();
        hsimsb = (Throwable) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(hsimsa);
        dest.writeSerializable(hsimsb);
    }

    @Override
    public long getLargeSoFar() {
        return hsimsa;
    }

    @Override
    public Throwable getFailure() {
        return hsimsb;
    }

    @Override
    public byte getStatusCode() {
        return -1;
    }
}
