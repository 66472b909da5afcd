/*
 * The ad and its single AdListener are set up once in the constructor. Each event is forwarded to
 * whatever callback is set when it fires, so setCallback may come before or after loading. Events
 * fired while callback is null are dropped. destroy clears only the callback and leaves the ad
 * object in place.
 */
package com.google.android.material.navigation;

import android.content.Context;

import androidx.browser.browseractions.InterstitialEventListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.callbacks2.Interstitial;

/**
 * AdMob interstitial behind InterstitialController: stop() loads, release() shows, and the ad's events
 * go to the callback (loaded onInterstitialLoaded, failed onInterstitialFailed, opened onInterstitialOpened, clicked onInterstitialClicked, closed onInterstitialClosed).
 */
public class AdMobInterstitial implements Interstitial {
    public final InterstitialAd ad;
    public InterstitialEventListener callback;

    public AdMobInterstitial(Context context, String unitId) {
        ad = new InterstitialAd(context);
        ad.setAdUnitId(unitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onInterstitialLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // AdMob's load error code is passed on unchanged.
                if (callback != null) callback.onInterstitialFailed(errorCode);
            }

            @Override
            public void onAdOpened() {
                if (callback != null) callback.onInterstitialOpened();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onInterstitialClicked();
            }

            @Override
            public void onAdClosed() {
                if (callback != null) callback.onInterstitialClosed();
            }
        });
    }

    @Override
    public boolean isBuffering() {
        // Reports AdMob's own loading state, so it is true only while a request is in flight.
        return ad.isLoading();
    }

    @Override
    public boolean isReady() {
        return ad.isLoaded();
    }

    @Override
    public void release() {
        // Shows the currently loaded ad, and isReady reports whether one is loaded.
        ad.show();
    }

    @Override
    public void stop() {
        // A request is made only when nothing is loading and nothing is loaded. Repeated calls
        // therefore never start overlapping requests or discard an ad that is ready.
        if (!ad.isLoading() && !ad.isLoaded()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void setCallback(InterstitialEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        callback = null;
    }
}
