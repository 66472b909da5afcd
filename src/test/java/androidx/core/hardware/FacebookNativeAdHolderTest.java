/*
 * Robolectric test that builds an Audience Network native ad holder for a placement read from app
 * config, starts loading, attaches its layout to a container and checks the placeholder it shows:
 * the layout must be the container's child, visible, and its title must carry a fixed unit string.
 */
package androidx.core.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ccoovd.weeeew.R;

import app.config.AppConfig;
import app.strings.StringTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacebookNativeAdHolderTest {

    @Test
    public void audienceNetworkNativeAdShowsAPlaceholderNamingItsPlacement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Config lookup keyed by two string-table entries; the holder is given whatever it
        // returns.
        String placement = AppConfig.getConfigString(activity, StringTable.decryptTableEntry(482), StringTable.decryptTableEntry(441));
        FacebookNativeAdHolder loader = new FacebookNativeAdHolder(placement, activity, container);
        loader.startLoading();
        container.addView(loader.getNativeAdLayout());
        // Runs queued main-looper work so anything posted during loading has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame checks identity, so the layout must be the very view that was added, not a
        // copy.
        assertSame(loader.getNativeAdLayout(), container.getChildAt(0));
        assertEquals(View.VISIBLE, loader.getNativeAdLayout().getVisibility());
        assertEquals("unit-e482-e441", ((TextView) loader.getNativeAdLayout().findViewById(R.id.native_ad_title)).getText().toString());
    }
}
