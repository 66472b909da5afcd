package com.google.android.gms.dynamic;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ui.AdPagerAdapter;

/**
 * Load callback of the native ad on guide page 1; like GuidePageZeroAdCallback on page 0, it changes nothing.
 */
public class GuidePageOneAdCallback implements NativeAdLoadCallback {
    public final AdPagerAdapter adapter;

    public GuidePageOneAdCallback(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoadDone() {
    }
}
