// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.formats.UnifiedNativeAdView (no
// network; see the README): setNativeAd paints the view, and its media view, as a solid box.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * This only paints backgrounds and ignores the ad, unlike the library, which binds it to the
     * asset views set above and tracks clicks and impressions.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
        setBackgroundColor(Color.LTGRAY);
        if (mediaView != null) {
            mediaView.setBackgroundColor(Color.GRAY);
        }
    }

    public void destroy() {
    }
}
