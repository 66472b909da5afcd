// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdRequest (no network; see the README).
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
