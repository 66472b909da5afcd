// Stand-in for Facebook Audience Network 5.x com.facebook.ads.Ad (no network; see the README).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
