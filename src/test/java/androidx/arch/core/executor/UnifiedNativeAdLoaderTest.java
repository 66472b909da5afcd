/*
 * Robolectric test that builds a native ad view for a given unit, attaches it to a container and
 * checks the placeholder it shows: the headline must carry the unit string passed in, and the
 * media view's layout size must match AdConfig.computeAdSize for argument 7.
 */
package androidx.arch.core.executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ccoovd.weeeew.R;

import app.common.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnifiedNativeAdLoaderTest {

    @Test
    public void admobNativeAdShowsAPlaceholderNamingItsUnitWith16To9Media() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        UnifiedNativeAdLoader ad = new UnifiedNativeAdLoader("unit-e379-e70", activity, container);
        ad.loadAds();
        container.addView(ad.getAdView());
        // Runs every queued main-looper task so anything the loader posted has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("unit-e379-e70", ((TextView) ad.getAdView().getHeadlineView()).getText().toString());
        int[] size = AdConfig.computeAdSize(activity, 7);
        // Width is compared with index 1 and height with index 0 of the computed size.
        assertEquals(size[1], ad.getAdView().findViewById(R.id.cdvpqfr).getLayoutParams().width);
        assertEquals(size[0], ad.getAdView().findViewById(R.id.cdvpqfr).getLayoutParams().height);
    }
}
