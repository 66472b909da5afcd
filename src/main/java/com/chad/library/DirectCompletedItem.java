package com.chad.library;

import androidx.core.util.hsikxi;

/** Completed item for a file found complete before any transfer (int total). */
public class DirectCompletedItem extends hsikxi {
    public DirectCompletedItem(int id, boolean reused, int total) {
        super(id, reused, total);
    }
}
