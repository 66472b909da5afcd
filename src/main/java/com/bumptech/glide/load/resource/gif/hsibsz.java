package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.module.hsibsi;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Hands each loaded native ad to its hsibsi holder to show.
 */
public class hsibsz implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final hsibsi holder;

    public hsibsz(hsibsi holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        hsibsi.showAd(holder, ad);
    }
}
