/*
 * Loads one AdMob unified native ad into a view inflated from a layout and fills its headline,
 * body, button and icon. loadAd inflates the view, binds its child views and starts an AdLoader
 * whose load and ad listeners get this holder. populateAd then copies the ad's texts and icon into
 * those views and shows the view. The optional NativeAdLoadCallback is told of each populateAd
 * call, even one with a null ad.
 */
package com.bumptech.glide.module;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.UnifiedAdLoadedListener;
import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ads2.AdEventListener;

import app.strings.StringTable;

public class UnifiedNativeAdHolder {
    public UnifiedNativeAdView adView;
    public View view;
    public Activity activity;
    public String adUnitId;
    public AdLoader adLoader;

    /**
     * mode, slot and timestamp are only stored and exposed; the first constructor replaces slot
     * and timestamp, the second keeps their initial values.
     */
    public byte mode = 0;
public int slot = 1480365740;
public long timestamp = 1282131350;

    public NativeAdLoadCallback callback;

    public static AdLoader getAdLoader(UnifiedNativeAdHolder controller) {
        return controller.adLoader;
    }

    public static NativeAdLoadCallback loadCallbackOf(UnifiedNativeAdHolder controller) {
        return controller.callback;
    }

    public static void showAd(UnifiedNativeAdHolder controller, UnifiedNativeAd nativeAd) {
        controller.populateAd(nativeAd);
    }

    /**
     * callback stays null with this constructor, so populateAd tells nobody when a load ends.
     */
    public UnifiedNativeAdHolder(String adUnitId, Activity activity, View view) {
        this.view = view;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.slot = 1088871360;
        this.timestamp = 213868292L;
    }

    public UnifiedNativeAdHolder(String adUnitId, Activity activity, View view, NativeAdLoadCallback callback) {
        this.view = view;
        this.activity = activity;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    public void startLoading() {
        loadAd(view);
    }

    /**
     * Each call inflates a new ad view and builds a new loader, replacing adView and adLoader; the
     * view is inflated with no parent and appears only once a caller adds getNativeAdView() to a
     * layout.
     */
    public void loadAd(View view) {

        this.adView = (UnifiedNativeAdView) ((LayoutInflater) activity.getSystemService(StringTable.decryptTableEntry(73)))
                .inflate(R.layout.cdvpque, null);
        this.adView.setHeadlineView(this.adView.findViewById(R.id.cdvpqfn));
        this.adView.setBodyView(this.adView.findViewById(R.id.cdvpqfi));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.cdvpqfk));
        this.adView.setIconView(this.adView.findViewById(R.id.cdvpqfp));


        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        this.adLoader = new AdLoader.Builder(this.activity, this.adUnitId)
                .forUnifiedNativeAd(new UnifiedAdLoadedListener(this))
                .withAdListener(new AdEventListener(this)).withNativeAdOptions(adOptions).build();

        // Asks for a single ad.
        this.adLoader.loadAds(new AdRequest.Builder().build(), 1);

    }

    /**
     * Must follow loadAd, because it writes into adView's bound views; the callback runs before
     * the null check so that a call with no ad is still reported.
     */
    public void populateAd(UnifiedNativeAd nativeAd) {
        if (this.callback != null) {
            this.callback.onNativeAdLoadDone();
        }


        if (nativeAd == null) {
            return;
        }

        ((TextView) this.adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) this.adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) this.adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (icon == null) {
            this.adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) this.adView.getIconView()).setImageDrawable(icon.getDrawable());
            this.adView.getIconView().setVisibility(View.VISIBLE);
        }


        // The ad is registered with the view only after its asset views are filled, and then the
        // view is shown.
        this.adView.setNativeAd(nativeAd);
        this.adView.setVisibility(View.VISIBLE);
    }

    public byte getMode() {
    return mode;
}

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
