package com.google.android.gms.measurement.internal;

/**
 * The interstitial ad networks InterstitialController can drive: hsinrc is AdMob (AdMobInterstitial), hsinrr is
 * Audience Network (AudienceNetworkInterstitial).
 */
public enum AdNetwork {
    hsinrc,
    hsinrr
}
