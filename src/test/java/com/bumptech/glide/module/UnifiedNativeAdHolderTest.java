/*
 * Checks that a UnifiedNativeAdHolder built with a RevealOnLoadCallback makes the holder's hidden
 * view visible once its ad has loaded. The view starts GONE and stays GONE right after
 * startLoading and after the ad view is attached. It becomes VISIBLE only after the main looper
 * drains, so the reveal runs in posted work, not during startLoading.
 */
package com.bumptech.glide.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.yanzhenjie.permission.HiddenViewHolder;

import app.model.RevealOnLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnifiedNativeAdHolderTest {

    @Test
    public void timedItemRevealsItsHoldersViewOnceTheNativeAdHasLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        HiddenViewHolder holder = new HiddenViewHolder();
        holder.hiddenView = new View(activity);
        holder.hiddenView.setVisibility(View.GONE);

        // The unit id is passed as given; the callback gets the holder whose view it reveals.
        UnifiedNativeAdHolder ad = new UnifiedNativeAdHolder("unit-e379-e441", activity, container, new RevealOnLoadCallback(holder));
        ad.startLoading();
        container.addView(ad.getNativeAdView());
        assertEquals(View.GONE, holder.hiddenView.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, holder.hiddenView.getVisibility());
    }
}
