package com.chad.library;

import androidx.core.util.IntCompletedSnapshot;

/** Completed item for a file found complete before any transfer (int total). */
public class DirectCompletedItem extends IntCompletedSnapshot {
    public DirectCompletedItem(int id, boolean reused, int total) {
        super(id, reused, total);
    }
}
