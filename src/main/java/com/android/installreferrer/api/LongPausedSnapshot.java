package com.android.installreferrer.api;

import com.google.android.LongPendingSnapshot;

/** Paused item (status -2) with long byte counts. */
public class LongPausedSnapshot extends LongPendingSnapshot {
    public LongPausedSnapshot(int id, long soFar, long total) {
        super(id, soFar, total);
    }

    @Override
    public byte getStatusCode() {
        return -2;
    }
}
