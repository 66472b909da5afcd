package com.android.installreferrer.api;

import com.google.android.hsikrz;

/** Paused item (status -2) with long byte counts. */
public class LargePausedItem extends hsikrz {
    public LargePausedItem(int id, long soFar, long total) {
        super(id, soFar, total);
    }

    @Override
    public byte hsiixk() {
        return -2;
    }
}
