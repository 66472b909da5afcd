// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.formats.NativeAd (no network; see the README).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
