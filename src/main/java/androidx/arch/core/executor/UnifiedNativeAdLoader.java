/*
 * Loads one AdMob unified native ad for an activity and shows it in an inflated native ad view.
 * loadAds builds the view, wires its media, headline, body, call-to-action and icon slots, and
 * then starts an AdLoader whose NativeAdLoadedListener and NativeAdFailListener reach back into
 * this object through the static accessors below. bindAd draws the first entry of ads into the
 * view. applyColors, bindAd and destroyAds use adView or callToActionButton, which only loadAds
 * assigns, so loadAds must run before them. The optional Refreshable is told to refresh at each
 * bind.
 */
package androidx.arch.core.executor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.NativeAdFailListener;
import androidx.cursoradapter.NativeAdLoadedListener;

import app.dialog.bottom.Refreshable;

import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.common.AdConfig;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnifiedNativeAdLoader {

    /**
     * The colour fields are read from StringTable in the constructors, but applyColors takes its
     * colours as arguments, not from these fields.
     */
    public String backgroundColor;
    public View container;
    public String textColor;
    public boolean visible;
    public byte style;
    public Button callToActionButton;
    /**
     * This is null when the three-argument constructor was used, and bindAd then skips the refresh
     * call.
     */
    public Refreshable listener;
    /**
     * The list is shared with the load callbacks through adsOf, and bindAd shows only index 0.
     */
    public List<UnifiedNativeAd> ads;
    public Activity activity;
    public boolean loading;
    public String adUnitId;
    public UnifiedNativeAdView adView;
    public AdLoader adLoader;
    public String title;

    // Accessors used by the ad load callbacks.
    public static Refreshable listenerOf(UnifiedNativeAdLoader manager) {
        return manager.listener;
    }

    public static List<UnifiedNativeAd> adsOf(UnifiedNativeAdLoader manager) {
        return manager.ads;
    }

    public static AdLoader loaderOf(UnifiedNativeAdLoader manager) {
        return manager.adLoader;
    }

    public static void bindAdOf(UnifiedNativeAdLoader manager) {
        manager.bindAd();
    }

    /**
     * Same as the four-argument constructor without a listener, except that the colour fields come
     * from other StringTable entries.
     */
    public UnifiedNativeAdLoader(String adUnitId, Activity activity, View container) {
        this.ads = new ArrayList<>();
        this.loading = false;
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.backgroundColor = StringTable.decryptTableEntry(705);
        this.textColor = StringTable.decryptTableEntry(706);
        this.visible = true;
        style = 0;
    }

    public UnifiedNativeAdLoader(String adUnitId, Activity activity, View container, Refreshable listener) {
        this.ads = new ArrayList<>();
        this.loading = false;
        this.container = container;
        this.activity = activity;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.backgroundColor = StringTable.decryptTableEntry(707);
        this.textColor = StringTable.decryptTableEntry(708);
        this.visible = true;
        style = 0;
    }


    /**
     * A refresh is a full new load: a fresh view is inflated and adView and adLoader are replaced.
     */
    public void refresh() {
        this.loadAds();
    }

    public UnifiedNativeAdView getAdView() {
        return adView;
    }

    /**
     * An empty or null colour is skipped, while a non-empty one goes through Color.parseColor,
     * which throws IllegalArgumentException when it cannot parse the string. The background is a
     * rectangle with 6 px corners.
     */
    public void applyColors(String backColor, String textColor) {
        if (!TextUtils.isEmpty(backColor)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(6);
            drawable.setColor(Color.parseColor(backColor));
            this.callToActionButton.setBackground(drawable);
        }
        if (!TextUtils.isEmpty(textColor)) {
            this.callToActionButton.setTextColor(Color.parseColor(textColor));
        }
    }

    public void loadAds() {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(StringTable.decryptTableEntry(73));

        // The view is inflated without a parent, so this method attaches it nowhere and callers
        // get it through getAdView.
        this.adView = (UnifiedNativeAdView) inflater.inflate(R.layout.cdvpquf, null);
        MediaView mediaView = adView.findViewById(R.id.cdvpqfr);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The computed size holds the height first and the width second.
        layoutParams.height = AdConfig.computeAdSize(this.activity, 7)[0];
        // computeAdSize is called again with the same arguments to take the width.
        layoutParams.width = AdConfig.computeAdSize(this.activity, 7)[1];
        mediaView.setLayoutParams(layoutParams);
        this.adView.setMediaView(mediaView);
        this.adView.setHeadlineView(this.adView.findViewById(R.id.cdvpqfo));
        this.adView.setBodyView(this.adView.findViewById(R.id.cdvpqfj));
        this.callToActionButton = this.adView.findViewById(R.id.cdvpqfl);
        this.adView.setCallToActionView(this.callToActionButton);
        this.adView.setIconView(this.adView.findViewById(R.id.cdvpqfq));

        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        this.adLoader = new AdLoader.Builder(this.activity, adUnitId)
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdFailListener(this))
                .withNativeAdOptions(adOptions).build();

        // Asks for exactly one ad with a default request; the answer arrives later through the
        // listeners built above.
        this.adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    public void bindAd() {

        // The listener runs before the emptiness checks, so it is refreshed even when no ad is
        // ready.
        if (this.listener != null) {
            this.listener.refreshDisplay();
        }
        // With no ads or a null first ad, the view keeps whatever it showed before.
        if (this.ads == null || this.ads.size() < 1) {
            return;
        }
        UnifiedNativeAd ad = this.ads.get(0);
        if(ad == null) return;

        ((TextView) this.adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) this.adView.getBodyView()).setText(ad.getBody());
        ((Button) this.adView.getCallToActionView()).setText(ad.getCallToAction());
        NativeAd.Image icon = ad.getIcon();
        // A missing icon makes the icon view INVISIBLE, which keeps its space, and a present icon
        // shows it again, since bindAd can run more than once on the same view.
        if (icon == null) {
            this.adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) this.adView.getIconView()).setImageDrawable(icon.getDrawable());
            this.adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is attached after the asset views are filled, and then the whole view is made
        // visible.
        this.adView.setNativeAd(ad);
        this.adView.setVisibility(View.VISIBLE);
    }

    public void destroyAds() {
        // Each ad is destroyed and adView.destroy is called once per ad; the list is not cleared,
        // so the destroyed ads stay in it.
        List<UnifiedNativeAd> list = this.ads;
        if (list != null) {
            Iterator<UnifiedNativeAd> it = list.iterator();
            while (it.hasNext()) {
                it.next().destroy();
                this.adView.destroy();
            }
        }
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public byte getStyle() {
        return style;
    }

    public void setStyle(byte style) {
        this.style = style;
    }
}
