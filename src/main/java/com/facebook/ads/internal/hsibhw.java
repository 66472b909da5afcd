package com.facebook.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;

import app.ui.AdPagerAdapter;

/**
 * The guide screen: four pages (AdPagerAdapter), the first three with a banner and a native ad.
 * Each page's button goes on to the next page, the last one closes the screen (PagerNextClickListener).
 */
public class hsibhw extends Activity {
    public ViewPager viewPager;

    /**
     * An adaptive banner as wide as the screen.
     */
    public static AdSize adaptiveBannerSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new AdPagerAdapter(this, this));
        setContentView(viewPager);
    }
}
