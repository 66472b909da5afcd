package androidx.core.util;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.SmallItem;

/** Completed item (status -3) with an int total; the flag tells an already downloaded file was reused. */
public class IntCompletedSnapshot extends SmallItem {
    public final boolean hsimsd;
    public final int hsimse;

    public IntCompletedSnapshot(int id, boolean reused, int total) {
        super(id);
        hsimsd = reused;
        hsimse = total;
    }

    public IntCompletedSnapshot(Parcel in) {
        super(in);
        hsimsd = in.readByte() != 0;
        hsimse = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hsimsd ? 1 : 0));
        dest.writeInt(hsimse);
    }

    @Override
    public boolean isReusedFile() {
        return hsimsd;
    }

    @Override
    public int getIntTotal() {
        return hsimse;
    }

    @Override
    public byte getStatusCode() {
        return -3;
    }
}
