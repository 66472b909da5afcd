/*
 * A warn snapshot for downloads with long byte counts. Through LongPendingSnapshot it inherits id,
 * soFar and total, along with the parcel layout.
 */
package com.google.android.material.navigation;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

import com.bumptech.glide.load.engine.cache.RequeueableSnapshot;
import com.google.android.LongPendingSnapshot;

/** Warn item (status -4, the same task is already running) with long byte counts. */
public class LongWarnSnapshot extends LongPendingSnapshot implements RequeueableSnapshot {
    public LongWarnSnapshot(int id, long soFar, long total) {
        super(id, soFar, total);
    }

    public LongWarnSnapshot(Parcel in) {
        super(in);
    }

    @Override
    public StatusSnapshot toPendingItem() {
        // When requeued, it becomes a LongPendingSnapshot built from this item's fields.
        return new LongPendingSnapshot(this);
    }

    @Override
    public byte getStatusCode() {
        // Only toPendingItem and this status code differ from the parent.
        return -4;
    }
}
