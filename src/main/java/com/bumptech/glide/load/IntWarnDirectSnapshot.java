package com.bumptech.glide.load;

import com.yanzhenjie.IntWarnSnapshot;

/** Warn item handed over without queueing (int byte counts). */
public class IntWarnDirectSnapshot extends IntWarnSnapshot {
    public IntWarnDirectSnapshot(int id, int soFar, int total) {
        super(id, soFar, total);
    }
}
