/*
 * Supplies a ViewPager with four pages inflated from layouts. Each of the first three pages gets a
 * banner AdView and a native ad loader placed into two FrameLayouts, and each loader gets its own
 * page-specific callback holding this adapter. Ad unit ids come from AppConfig.getConfigString,
 * called with the activity, one shared string s and a per-slot StringTable entry. Every page's
 * button gets a PagerNextClickListener holding this adapter and the page position. instantiateItem
 * adds each page to the container and returns that view as its key, and destroyItem removes it
 * again.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.text.GuidePageTwoAdCallback;
import androidx.arch.core.GuidePageZeroAdCallback;
import androidx.legacy.widget.PagerNextClickListener;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.module.UnifiedNativeAdHolder;
import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.GuidePageOneAdCallback;

import app.config.AppConfig;

import app.strings.StringTable;

public class AdPagerAdapter extends PagerAdapter {
    /**
     * Used to inflate layouts, as the Context for AdView and the native loaders, and as the
     * argument to hsibhw.adaptiveBannerSize.
     */
    public final hsibhw activity;

    public String tag;
    public int seed;
    public String caption;
    public byte mode;

    public AdPagerAdapter(hsibhw activity, Context context) {
        this.activity = activity;

        tag = StringTable.decryptTableEntry(764);
        seed = 440208422;
        caption = StringTable.decryptTableEntry(765);
        mode = 0;
    }


    @Override
    /**
     * Return the number of views.
     */
    public int getCount() {
        // Must match the switch cases 0 to 3 in instantiateItem; a larger count without new cases
        // makes instantiateItem return null for the extra positions.
        return 4;
    }

    @Override
    /**
     * Return true if the view is associated to the object.
     */
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page View itself as the key object.
        return view == object;
    }

    @Override
    /**
     * Instantiate the view at the requested position.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        // Stays null for any position outside 0 to 3; then nothing is added to the container and
        // null is returned.
        View view = null;

        // Fetched once per call and passed as the first string to every AppConfig lookup on this
        // page.
        String s = StringTable.decryptTableEntry(379);

        switch (position) {
            case 0:
                view = activity.getLayoutInflater().inflate(R.layout.cdvpqvj, null);

                FrameLayout bannerAdLayout1 = view.findViewById(R.id.cdvpqjj);
                {
                    // Banner slot: the size comes from hsibhw.adaptiveBannerSize and the unit id
                    // from config. A default AdRequest starts loading before the view is attached
                    // to its layout.
                    AdView adView = new AdView(activity);
                    adView.setAdSize(hsibhw.adaptiveBannerSize(activity));
                    adView.setAdUnitId(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(286)));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    bannerAdLayout1.addView(adView);
                }

                FrameLayout nativeAdLayout1 = view.findViewById(R.id.cdvpqjk);
                {
                    // Native slot: the loader receives its unit id, the activity, the target
                    // layout and a callback wrapping this adapter. Cases 1 and 2 repeat this with
                    // other entries and callback classes.
                    UnifiedNativeAdHolder adLoader = new UnifiedNativeAdHolder(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(441)), activity,
                            nativeAdLayout1, new GuidePageZeroAdCallback(this));
                    // Runs before the view from getNativeAdView is attached to the layout.
                    adLoader.startLoading();
                    // Only the view from getNativeAdView is kept, through the layout; the loader
                    // itself is not stored in any field.
                    nativeAdLayout1.addView(adLoader.getNativeAdView());
                }
                break;
            case 1:
                view = activity.getLayoutInflater().inflate(R.layout.cdvpqvk, null);

                FrameLayout bannerAdLayout2 = view.findViewById(R.id.cdvpqjn);
                {
                    AdView adView = new AdView(activity);
                    adView.setAdSize(hsibhw.adaptiveBannerSize(activity));
                    adView.setAdUnitId(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(448)));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    bannerAdLayout2.addView(adView);
                }

                FrameLayout nativeAdLayout2 = view.findViewById(R.id.cdvpqjo);
                {
                    UnifiedNativeAdHolder adLoader = new UnifiedNativeAdHolder(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(264)),
                            activity, nativeAdLayout2, new GuidePageOneAdCallback(this));
                    adLoader.startLoading();
                    nativeAdLayout2.addView(adLoader.getNativeAdView());
                }
                break;
            case 2:
                view = activity.getLayoutInflater().inflate(R.layout.cdvpqvl, null);

                FrameLayout bannerAdLayout3 = view.findViewById(R.id.cdvpqjl);
                {
                    AdView adView = new AdView(activity);
                    adView.setAdSize(hsibhw.adaptiveBannerSize(activity));
                    adView.setAdUnitId(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(237)));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    bannerAdLayout3.addView(adView);
                }

                FrameLayout nativeAdLayout3 = view.findViewById(R.id.cdvpqjm);
                {
                    UnifiedNativeAdHolder adLoader = new UnifiedNativeAdHolder(AppConfig.getConfigString(activity, s,
                            StringTable.decryptTableEntry(226)),
                            activity, nativeAdLayout3, new GuidePageTwoAdCallback(this));
                    adLoader.startLoading();
                    nativeAdLayout3.addView(adLoader.getNativeAdView());
                }
                break;
            case 3:
                // The last page has no ad slots, only its layout and the shared button.
                view = activity.getLayoutInflater().inflate(R.layout.cdvpqvm, null);
                break;
        }

        if (null != view) {
            // Every page layout needs a Button with id cdvpqgr; if it is absent, findViewById
            // returns null and setOnClickListener throws NullPointerException.
            Button button = view.findViewById(R.id.cdvpqgr);
            // Passing the position lets the listener know which page was clicked, for example 2 on
            // the third page.
            button.setOnClickListener(new PagerNextClickListener(this, position));

            // Attached only after the listener is set; this same view is returned below as the
            // page key.
            container.addView(view);
        }

        return view;
    }


    /**
     * object must be the View returned by instantiateItem; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    /**
     * Remove a page for the given position.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove the current view from viewpager
        container.removeView((View) object);
    }

    /**
     * This getter and the setters and getters below only read or write tag, seed, caption and
     * mode; they do not affect paging.
     */
    public String getTag() {
        return this.tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public int getSeed() {
        return this.seed;
    }

    public void setSeed(int value) {
        this.seed = value;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String value) {
        this.caption = value;
    }

    public byte getMode() {
        return this.mode;
    }

    public void setMode(byte value) {
        this.mode = value;
    }
}
