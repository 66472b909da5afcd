// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdLoader (no network; see the
// README): each requested ad is a placeholder UnifiedNativeAd that names the unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private int loading;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.loadedListener = builder.loadedListener;
    }

    public boolean isLoading() {
        return loading > 0;
    }

    public void loadAds(AdRequest request, int count) {
        loading += count;
        Handler main = new Handler(Looper.getMainLooper());
        // This always delivers exactly count ads, one per posted task, whereas the library treats
        // count as a maximum and may deliver fewer or fail.
        for (int i = 0; i < count; i++) {
            main.post(() -> {
                loading--;
                if (loadedListener != null) {
                    loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId));
                }
            });
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        /**
         * The listener is dropped, so onAdFailedToLoad, onAdClicked and the other callbacks never
         * fire, unlike the library.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
