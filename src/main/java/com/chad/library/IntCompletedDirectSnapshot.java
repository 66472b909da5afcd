package com.chad.library;

import androidx.core.util.IntCompletedSnapshot;

/** Completed item for a file found complete before any transfer (int total). */
public class IntCompletedDirectSnapshot extends IntCompletedSnapshot {
    public IntCompletedDirectSnapshot(int id, boolean reused, int total) {
        super(id, reused, total);
    }
}
