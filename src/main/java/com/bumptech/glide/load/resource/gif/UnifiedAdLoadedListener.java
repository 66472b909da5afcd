/*
 * Connects the native ad loader to one UnifiedNativeAdHolder: each loaded ad is passed, together
 * with the held holder, to the static UnifiedNativeAdHolder.showAd.
 */
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.module.UnifiedNativeAdHolder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Hands each loaded native ad to its UnifiedNativeAdHolder holder to show.
 */
public class UnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UnifiedNativeAdHolder holder;

    public UnifiedAdLoadedListener(UnifiedNativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        UnifiedNativeAdHolder.showAd(holder, ad);
    }
}
