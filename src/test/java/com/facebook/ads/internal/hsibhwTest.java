/*
 * Tests the paged screen hsibhw: a ViewPager of four pages, each with a button whose
 * PagerNextClickListener holds that page's position. Clicking the current page's button moves one
 * page forward, and on the last page it finishes the activity. The first page carries a banner as
 * wide as the screen in dp and a native ad view whose headline names its unit. open forces a
 * 1080x1800 measure and layout and drains the looper, so page views exist.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.legacy.widget.PagerNextClickListener;

import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class hsibhwTest {

    private static hsibhw open() {
        hsibhw activity = Robolectric.buildActivity(hsibhw.class).setup().get();
        activity.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        activity.viewPager.layout(0, 0, 1080, 1800);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page button (PagerNextClickListener) of the page now shown. */
    private static View currentButton(hsibhw activity) {
        // The pager's children need not be in page order, so the button is matched through its
        // listener's pagePosition instead of by child index.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View button = activity.viewPager.getChildAt(i).findViewById(R.id.cdvpqgr);
            PagerNextClickListener listener = (PagerNextClickListener) shadowOf(button).getOnClickListener();
            if (listener.pagePosition == activity.viewPager.getCurrentItem()) {
                return button;
            }
        }
        // Reached only when no attached page matches the current item.
        throw new AssertionError("no page " + activity.viewPager.getCurrentItem());
    }

    @Test
    public void firstPageShowsScreenWideBannerAndNativePlaceholdersNamingTheirUnits() {
        hsibhw activity = open();
        View page = activity.viewPager.getChildAt(0);

        AdView banner = (AdView) ((FrameLayout) page.findViewById(R.id.cdvpqjj)).getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The banner width is the screen width in dp, truncated: 1080 px at density 3.0 gives 360.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
        // The banner's first child is a text view showing its unit id.
        assertEquals("unit-e379-e286", ((TextView) banner.getChildAt(0)).getText().toString());

        UnifiedNativeAdView nativeAd = (UnifiedNativeAdView) ((FrameLayout) page.findViewById(R.id.cdvpqjk)).getChildAt(0);
        assertEquals("unit-e379-e441", ((TextView) nativeAd.getHeadlineView()).getText().toString());
    }

    @Test
    public void buttonsPageThroughToTheEndAndTheLastClosesTheScreen() {
        hsibhw activity = open();
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        // Three clicks move the pager from 0 to 3; the looper drains after each so the next page's
        // view is attached before its button is looked up.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, activity.viewPager.getCurrentItem());
            currentButton(activity).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // On the last page the click finishes the activity at once, with no looper run needed.
        currentButton(activity).performClick();
        assertTrue(activity.isFinishing());
    }
}
