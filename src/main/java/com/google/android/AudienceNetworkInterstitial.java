/*
 * Wraps an Audience Network InterstitialAd behind the Interstitial interface. The constructor
 * creates the ad and registers itself as its listener. stop() starts a load and release() shows
 * the ad. The listener methods clear the loading flag and pass the ad's events on to the callback
 * given to setCallback.
 */
package com.google.android;

import android.content.Context;

import androidx.browser.browseractions.InterstitialEventListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.callbacks2.Interstitial;

/**
 * Audience Network interstitial behind InterstitialController, like AdMobInterstitial for AdMob: stop() loads,
 * release() shows, and the ad's events go to the callback.
 */
public class AudienceNetworkInterstitial implements Interstitial, InterstitialAdListener {
    public final InterstitialAd ad;
    public InterstitialEventListener callback;
    /**
     * True from the moment stop() starts a load until onAdLoaded or onError arrives, so stop()
     * never starts a second load while one is running.
     */
    public boolean loading;

    public AudienceNetworkInterstitial(Context context, String placementId) {
        ad = new InterstitialAd(context, placementId);
        ad.setAdListener(this);
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        loading = false;
        if (callback != null) callback.onInterstitialLoaded();
    }

    @Override
    public void onError(Ad failed, AdError adError) {
        loading = false;
        // Every ad error is passed on as 0, whatever the AdError holds.
        if (callback != null) callback.onInterstitialFailed(0);
    }

    @Override
    public void onInterstitialDisplayed(Ad shown) {
        if (callback != null) callback.onInterstitialOpened();
    }

    @Override
    public void onAdClicked(Ad clicked) {
        if (callback != null) callback.onInterstitialClicked();
    }

    @Override
    public void onLoggingImpression(Ad seen) {
    }

    @Override
    public void onInterstitialDismissed(Ad closed) {
        if (callback != null) callback.onInterstitialClosed();
    }

    @Override
    public boolean isBuffering() {
        return loading;
    }

    @Override
    public boolean isReady() {
        return ad.isAdLoaded();
    }

    @Override
    public void release() {
        ad.show();
    }

    @Override
    public void stop() {
        // Does nothing while a load is running or when an ad is already loaded, so calling it
        // repeatedly is harmless.
        if (!loading && !ad.isAdLoaded()) {
            loading = true;
            ad.loadAd();
        }
    }

    @Override
    public void setCallback(InterstitialEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        // The callback is cleared first, so later events from the ad are not passed on.
        callback = null;
        ad.destroy();
    }
}
