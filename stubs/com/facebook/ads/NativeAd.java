// Stand-in for Facebook Audience Network 5.x com.facebook.ads.NativeAd (no network; see the
// README): a load always ends in onAdLoaded with a placeholder ad whose advertiser name is the
// placement id, with a plain call-to-action word; registering it paints the ad view as a solid
// box.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    private NativeAdListener adListener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return getPlacementId();
    }

    public String getAdBodyText() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        view.setBackgroundColor(Color.LTGRAY);
        if (mediaView != null) {
            mediaView.setBackgroundColor(Color.GRAY);
        }
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
