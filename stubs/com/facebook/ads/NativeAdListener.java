// Stand-in for Facebook Audience Network 5.x com.facebook.ads.NativeAdListener (no network; see the README).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
