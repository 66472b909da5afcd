/*
 * Parcelable completed status (-3) for one id, holding an int byte total and a reused-file flag.
 * The flag goes into the parcel as a single byte, 1 or 0, before the total, and the parcel
 * constructor reads them back in that order.
 */
package androidx.core.util;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.IntSnapshot;

/** Completed item (status -3) with an int total; the flag tells an already downloaded file was reused. */
public class IntCompletedSnapshot extends IntSnapshot {
    public final boolean reusedOldFile;
    public final int totalBytes;

    public IntCompletedSnapshot(int id, boolean reused, int total) {
        super(id);
        reusedOldFile = reused;
        totalBytes = total;
    }

    public IntCompletedSnapshot(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true.
        reusedOldFile = in.readByte() != 0;
        totalBytes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (reusedOldFile ? 1 : 0));
        dest.writeInt(totalBytes);
    }

    @Override
    public boolean isReusedFile() {
        return reusedOldFile;
    }

    @Override
    public int getIntTotal() {
        return totalBytes;
    }

    @Override
    public byte getStatusCode() {
        return -3;
    }
}
