// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.MobileAds (no network; see the README).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in ads never reach a network. */
    public static void initialize(Context context, String applicationCode) {
    }
}
