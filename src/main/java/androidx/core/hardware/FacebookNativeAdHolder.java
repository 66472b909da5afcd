/*
 * Loads one native ad from the com.facebook.ads library for a placement id and shows it in an
 * inflated NativeAdLayout. inflateAndLoad inflates the layout, creates the NativeAd, attaches a
 * FacebookNativeAdListener that holds this object, and then calls loadAd. bindNativeAd later fills
 * the layout's title, body and call-to-action views from a loaded ad and registers the views for
 * interaction. The static accessors give the owner, the loading ad and binding to code that holds
 * only the holder. Each inflateAndLoad call replaces the shared layout and ad fields.
 */
package androidx.core.hardware;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.executor.FacebookNativeAdListener;

import com.bumptech.glide.load.model.NativeAdOwner;
import com.ccoovd.weeeew.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdHolder {
    public View containerView;
    /**
     * Null until inflateAndLoad runs. getNativeAdLayout and bindNativeAd both read it.
     */
    public NativeAdLayout shownAdLayout;
    /**
     * Holds the ad created by the latest inflateAndLoad. bindNativeAd works on the ad passed to
     * it, not on this field.
     */
    public NativeAd loadingAd;
    public Activity ownerActivity;
    public String adPlacementId;
    public NativeAdOwner adOwner;
    public char hsibvf;
    public String hsibvg;
    public String hsibvh;
    public double hsibvi;

    public static NativeAdOwner getOwner(FacebookNativeAdHolder holder) {
        return holder.adOwner;
    }

    /**
     * Returns null before the first inflateAndLoad call.
     */
    public static NativeAd nativeAdOf(FacebookNativeAdHolder holder) {
        return holder.loadingAd;
    }

    /**
     * Forwards to bindNativeAd, so code holding only this object, such as the ad listener, can bind a
     * loaded ad into the layout.
     */
    public static void renderAdFor(FacebookNativeAdHolder holder, NativeAd ad) {
        holder.bindNativeAd(ad);
    }

    /**
     * Only stores fields. Nothing is inflated or loaded until startLoading or inflateAndLoad is
     * called.
     */
    public FacebookNativeAdHolder(String placementId, Activity activity, View container, NativeAdOwner model) {
        this.containerView = container;
        this.ownerActivity = activity;
        this.adOwner = model;
        this.adPlacementId = placementId;
        // The four trailing fields get fixed values that differ between the two constructors. They
        // are reached only through the accessor pairs at the end of the class.
        this.hsibvf = 'n';
        this.hsibvg = StringTable.decryptTableEntry(700);
        this.hsibvh = StringTable.decryptTableEntry(701);
        this.hsibvi = 4.001585955e-315;
    }

    /**
     * This constructor never sets adOwner, so getOwner returns null for holders built with it.
     */
    public FacebookNativeAdHolder(String placementId, Activity activity, View container) {
        this.containerView = container;
        this.ownerActivity = activity;
        this.adPlacementId = placementId;
        this.hsibvf = 'r';
        this.hsibvg = StringTable.decryptTableEntry(698);
        this.hsibvh = StringTable.decryptTableEntry(699);
        this.hsibvi = 3.813644914e-315;
    }


    /**
     * Returns once loadAd is called. The layout stays empty until a loaded ad is bound into it.
     */
    public void startLoading() {
        inflateAndLoad();
    }

    public NativeAdLayout getNativeAdLayout() {
        return shownAdLayout;
    }

    /**
     * The layout is inflated before the ad loads, so shownAdLayout already exists when the listener
     * binds. Each call replaces both the layout and the ad.
     */
    public void inflateAndLoad() {
        String layoutInflaterString = StringTable.decryptTableEntry(73);
        LayoutInflater inflater = (LayoutInflater) ownerActivity.getSystemService(layoutInflaterString);
        // With a null parent the view is not attached to anything; the caller has to add getNativeAdLayout()
        // to a view hierarchy.
        shownAdLayout = (NativeAdLayout) inflater.inflate(R.layout.native_ad_layout, null);
        loadingAd = new NativeAd(ownerActivity, adPlacementId);
        // The listener gets this holder before loadAd is called, so it is in place for any
        // callback the load triggers.
        FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(this);
        loadingAd.setAdListener(nativeAdListener);
        loadingAd.loadAd();
    }

    /**
     * inflateAndLoad must have run first, or shownAdLayout is null and this throws NullPointerException.
     */
    public void bindNativeAd(NativeAd ad) {
        // The layout is made visible before it is filled, whether or not the call-to-action button
        // ends up shown.
        shownAdLayout.setVisibility(View.VISIBLE);

        LinearLayout adChoicesContainer = shownAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ownerActivity, ad, shownAdLayout);
        // Clearing first keeps repeated binds from stacking AdOptionsView instances. The new view
        // always goes in at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = shownAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = shownAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = shownAdLayout.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = shownAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action. The button text is set either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Only the title and the call-to-action button count as clickable views. The body text is
        // not added.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers the whole layout together with the icon view and the two clickable views for
        // this ad.
        ad.registerViewForInteraction(shownAdLayout, nativeAdIcon, clickableViews);
    }


    public char hsibvt() {
        return hsibvf;
    }

    public void hsibvu(char value) {
        this.hsibvf = value;
    }

    public String hsibvv() {
        return hsibvg;
    }

    public void hsibvw(String value) {
        this.hsibvg = value;
    }

    public String hsibvx() {
        return hsibvh;
    }

    public void hsibvy(String value) {
        this.hsibvh = value;
    }

    public double hsibvz() {
        return hsibvi;
    }

    public void hsibwa(double value) {
        this.hsibvi = value;
    }
}
