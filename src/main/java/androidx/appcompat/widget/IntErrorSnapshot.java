/*
 * Error snapshot for downloads whose byte count fits an int. It carries the id, the bytes so far
 * and the failure, and writes them to a Parcel.
 */
package androidx.appcompat.widget;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.IntSnapshot;

/** Error item (status -1) with an int byte count. */
public class IntErrorSnapshot extends IntSnapshot {
    public final int soFarBytes;
    public final Throwable errorCause;

    public IntErrorSnapshot(int id, int soFar, Throwable error) {
        super(id);
        soFarBytes = soFar;
        errorCause = error;
    }

    /**
     * Reads in the same order writeToParcel writes: the superclass's fields, then the count, then
     * the cause.
     */
    public IntErrorSnapshot(Parcel in) {
        super(in);
        soFarBytes = in.readInt();
        errorCause = (Throwable) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(soFarBytes);
        // The cause goes through Java serialization, so writing fails if it can't be serialized.
        dest.writeSerializable(errorCause);
    }

    @Override
    public int getIntSoFar() {
        return soFarBytes;
    }

    @Override
    public Throwable getFailure() {
        return errorCause;
    }

    @Override
    public byte getStatusCode() {
        // The fixed -1 marks every instance as an error.
        return -1;
    }
}
