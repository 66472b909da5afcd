package com.google.android.gms.dynamite.descriptors.com.google;

/**
 * Told when an AdMob native ad (UnifiedNativeAdHolder) has finished loading, or failed.
 */
public interface NativeAdLoadCallback {
    void onNativeAdLoadDone();
}
