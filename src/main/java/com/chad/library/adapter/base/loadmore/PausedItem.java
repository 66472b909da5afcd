package com.chad.library.adapter.base.loadmore;

import app.ads.SmallPendingItem;

/** Paused item (status -2) with int byte counts. */
public class PausedItem extends SmallPendingItem {
    public PausedItem(int id, int soFar, int total) {
        super(id, soFar, total);
    }

    @Override
    public byte getStatusCode() {
        return -2;
    }
}
