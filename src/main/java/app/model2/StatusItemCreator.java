package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.IntErrorSnapshot;
import androidx.cardview.StatusSnapshot;
import androidx.core.internal.LongErrorSnapshot;
import androidx.core.util.IntCompletedSnapshot;

import com.bumptech.glide.load.resource.gifbitmap.LargeCompletedItem;
import com.bumptech.glide.request.target.LargeConnectedItem;
import com.chad.library.adapter.base.util.StartedItem;
import com.facebook.ads.internal.bench.ConnectedItem;
import com.google.android.gms.ads.doubleclick.IntProgressItem;
import com.google.android.gms.ads_identifier.IntRetryItem;
import com.google.android.LongPendingItem;
import com.google.android.material.navigation.LongWarnItem;
import com.google.android.material.ripple.LongProgressItem;
import com.yanzhenjie.WarnItem;

import app.config.LargeRetryItem;

import app.ads.SmallPendingItem;

import app.strings.StringTable;

/**
 * Rebuilds an item written as a selected-flag byte, then a type-tag byte, then the item's own
 * fields, which each constructor reads from the same parcel.
 */
public final class StatusItemCreator implements Parcelable.Creator<StatusSnapshot> {

    public String label = StringTable.decryptTableEntry(1149);
    public char code = 'r';
    public int seed = 1941654095;

    @Override
    public StatusSnapshot createFromParcel(Parcel in) {

        // first byte: selected flag, second byte: item type tag
        boolean selected = in.readByte()==1;
        byte type = in.readByte();

        StatusSnapshot item;
        // Each tag picks one of two classes by the flag, except tag 6, which ignores it. Tags must
        // match the writer's byte values exactly.
        switch(type) {
            case 2:
                if(selected) item = new LargeConnectedItem(in);
                else item = new ConnectedItem(in);
                break;
            case 1:
                if(selected) item = new LongPendingItem(in);
                else item = new SmallPendingItem(in);
                break;
            case -1:
                if(selected) item = new LongErrorSnapshot(in);
                else item = new IntErrorSnapshot(in);
                break;
            case -3:
                if(selected) item = new LargeCompletedItem(in);
                else item = new IntCompletedSnapshot(in);
                break;
            case 3:
                if(selected) item = new LongProgressItem(in);
                else item = new IntProgressItem(in);
                break;
            case 5:
                if(selected) item = new LargeRetryItem(in);
                else item = new IntRetryItem(in);
                break;
            case 6:
                item = new StartedItem(in);
                break;
            case -4:
                if(selected) item = new LongWarnItem(in);
                else item = new WarnItem(in);
                break;
            default:
                item = null;
        }

        // An unknown tag throws instead of returning null, so a parcel read out of step fails here
        // with the tag in the message.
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
        // Required by Parcelable.Creator. Returns an array of nulls of length i.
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
