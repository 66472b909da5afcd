package com.facebook.ads.internal.threadcheck;

import android.os.Parcel;

import androidx.cardview.hsiiod;

/** Base of the int-sized status items: hsikwe (large) stays false. */
public abstract class hsildz extends hsiiod {
    public hsildz(int id) {
        super(id);
        hsikwe = false;
    }

    public hsildz(Parcel in) {
        super(in);
    }
}
