package com.google.android.material.navigation;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

import com.bumptech.glide.load.engine.cache.RequeueableItem;
import com.google.android.LongPendingItem;

/** Warn item (status -4, the same task is already running) with long byte counts. */
public class LongWarnItem extends LongPendingItem implements RequeueableItem {
    public LongWarnItem(int id, long soFar, long total) {
        super(id, soFar, total);
    }

    public LongWarnItem(Parcel in) {
        super(in);
    }

    @Override
    public StatusSnapshot toPendingItem() {
        return new LongPendingItem(this);
    }

    @Override
    public byte getStatusCode() {
        return -4;
    }
}
