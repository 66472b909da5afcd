/*
 * Rebuilds StatusSnapshot objects from a Parcel. It reads a selected flag byte and a type tag
 * byte, then hands the rest of the parcel to the constructor that matches the tag. For most tags
 * the flag chooses between a Long and an Int class. An unknown tag throws IllegalStateException
 * with the tag appended to a table message. The label, code and seed fields play no part in
 * unparceling.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.IntErrorSnapshot;
import androidx.cardview.StatusSnapshot;
import androidx.core.internal.LongErrorSnapshot;
import androidx.core.util.IntCompletedSnapshot;

import com.bumptech.glide.load.resource.gifbitmap.LongCompletedSnapshot;
import com.bumptech.glide.request.target.LongConnectedSnapshot;
import com.chad.library.adapter.base.util.StartedSnapshot;
import com.facebook.ads.internal.bench.IntConnectedSnapshot;
import com.google.android.gms.ads.doubleclick.IntProgressSnapshot;
import com.google.android.gms.ads_identifier.IntRetrySnapshot;
import com.google.android.LongPendingSnapshot;
import com.google.android.material.navigation.LongWarnSnapshot;
import com.google.android.material.ripple.LongProgressSnapshot;
import com.yanzhenjie.IntWarnSnapshot;

import app.config.LongRetrySnapshot;

import app.ads.IntPendingSnapshot;

import app.strings.StringTable;

public final class StatusSnapshotCreator implements Parcelable.Creator<StatusSnapshot> {

    public String label = StringTable.decryptTableEntry(1149);
    public char code = 'r';
    public int seed = 1941654095;

    @Override
    public StatusSnapshot createFromParcel(Parcel in) {

        // first byte: selected flag, second byte: item type tag
        boolean selected = in.readByte()==1;
        // The two bytes must be read in the same order they were written, since each constructor
        // below goes on reading from the current parcel position.
        byte type = in.readByte();

        StatusSnapshot item;
        // Only a first byte of exactly 1 counts as selected. For example, bytes 1 then 3 build a
        // LongProgressSnapshot, while 0 or 2 followed by 3 build an IntProgressSnapshot.
        switch(type) {
            case 2:
                if(selected) item = new LongConnectedSnapshot(in);
                else item = new IntConnectedSnapshot(in);
                break;
            case 1:
                if(selected) item = new LongPendingSnapshot(in);
                else item = new IntPendingSnapshot(in);
                break;
            case -1:
                if(selected) item = new LongErrorSnapshot(in);
                else item = new IntErrorSnapshot(in);
                break;
            case -3:
                if(selected) item = new LongCompletedSnapshot(in);
                else item = new IntCompletedSnapshot(in);
                break;
            case 3:
                if(selected) item = new LongProgressSnapshot(in);
                else item = new IntProgressSnapshot(in);
                break;
            case 5:
                if(selected) item = new LongRetrySnapshot(in);
                else item = new IntRetrySnapshot(in);
                break;
            case 6:
                // Tag 6 has a single class whatever the flag, but largeSize still gets the flag
                // value below.
                item = new StartedSnapshot(in);
                break;
            case -4:
                if(selected) item = new LongWarnSnapshot(in);
                else item = new IntWarnSnapshot(in);
                break;
            // Any tag not listed, for example 0, 4 or -2, leaves item null and ends in the
            // exception below.
            default:
                item = null;
        }

        if(item==null) {
            String msg = StringTable.decryptTableEntry(443) + type;
            throw new IllegalStateException(msg);
        }
        // Set after construction, so this overrides whatever the constructor stored in largeSize.
        item.largeSize = selected;
        return item;
    }

    @Override
    public StatusSnapshot[] newArray(int i) {
        // The array elements start out null. The framework fills them in when it reads a typed
        // array.
        return new StatusSnapshot[i];
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public char getCode() {
        return code;
    }

    public void setCode(char code) {
        this.code = code;
    }

    public int getSeed() {
        return seed;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }
}
