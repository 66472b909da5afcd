// Stand-in for Facebook Audience Network 5.x com.facebook.ads.AudienceNetworkAds (no network; see the README).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: the stand-in ads never reach a network. */
    public static void initialize(Context context) {
    }
}
