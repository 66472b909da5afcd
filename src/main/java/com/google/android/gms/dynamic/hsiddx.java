package com.google.android.gms.dynamic;

import com.google.android.gms.dynamite.descriptors.com.google.hsibsx;

import app.ui.AdPagerAdapter;

/**
 * Load callback of the native ad on guide page 1; like hsiddj on page 0, it changes nothing.
 */
public class hsiddx implements hsibsx {
    public final AdPagerAdapter adapter;

    public hsiddx(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void hsibsy() {
    }
}
