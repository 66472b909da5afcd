package com.google.android.gms.measurement.internal;

/**
 * The interstitial ad networks InterstitialController can drive: hsinrc is AdMob (hsibig), hsinrr is
 * Audience Network (hsibie).
 */
public enum hsinqw {
    hsinrc,
    hsinrr
}
