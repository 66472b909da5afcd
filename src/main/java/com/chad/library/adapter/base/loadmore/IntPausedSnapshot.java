package com.chad.library.adapter.base.loadmore;

import app.ads.IntPendingSnapshot;

/** Paused item (status -2) with int byte counts. */
public class IntPausedSnapshot extends IntPendingSnapshot {
    public IntPausedSnapshot(int id, int soFar, int total) {
        super(id, soFar, total);
    }

    @Override
    public byte getStatusCode() {
        return -2;
    }
}
