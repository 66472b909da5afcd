package com.chad.library.adapter.base.util;

import android.os.Parcel;

import androidx.cardview.hsiiod;

/** Started item (status 6): only the id. */
public class hsikxc extends hsiiod {
    public hsikxc(int id) {
        super(id);
    }

    public hsikxc(Parcel in) {
        super(in);
    }

    @Override
    public byte hsiixk() {
        return 6;
    }
}
