package com.android.installreferrer.api;

import com.google.android.LongPendingItem;

/** Paused item (status -2) with long byte counts. */
public class LargePausedItem extends LongPendingItem {
    public LargePausedItem(int id, long soFar, long total) {
        super(id, soFar, total);
    }

    @Override
    public byte getStatusCode() {
        return -2;
    }
}
