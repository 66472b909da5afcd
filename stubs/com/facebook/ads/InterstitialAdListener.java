// Stand-in for Facebook Audience Network 5.x com.facebook.ads.InterstitialAdListener (no network; see the README).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
