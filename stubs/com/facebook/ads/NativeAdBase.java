// Stand-in for Facebook Audience Network 5.x com.facebook.ads.NativeAdBase (no network; see the README).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
