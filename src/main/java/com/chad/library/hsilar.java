package com.chad.library;

import androidx.core.util.hsikxi;

/** Completed item for a file found complete before any transfer (int total). */
public class hsilar extends hsikxi {
    public hsilar(int id, boolean reused, int total) {
        super(id, reused, total);
    }
}
