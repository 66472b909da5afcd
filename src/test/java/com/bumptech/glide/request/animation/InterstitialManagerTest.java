/*
 * Tests InterstitialManager.showIfReady, with a continuation Screen that records each code passed
 * to onAdFinished. setUp clears InterstitialController.lastRuns and sets a 30-second minimum
 * interval, so tests share no throttle state. A return of true means AdActivity was started and
 * the continuation runs only when that activity closes. A return of false means nothing was
 * started and the continuation is not called, so the caller goes on by itself.
 */
package com.bumptech.glide.request.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.inputmethod.AfterAdAction;

import com.google.android.gms.ads.AdActivity;

import app.model.CounterState;
import app.requests.InterstitialController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialManagerTest {

    /** Stands for a screen-opening continuation; records when it runs. */
    static class Screen extends AfterAdAction {
        /**
         * Codes in the order onAdFinished received them; empty means the continuation has not run.
         */
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onAdFinished(int code) {
            codes.add(code);
        }
    }

    private Activity host;

    @Before
    public void setUp() {
        InterstitialController.lastRuns = null;
        InterstitialManager.setMinIntervalSeconds(30);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedAdIsShownAndTheScreenOpensOnlyAfterItCloses() {
        InterstitialManager helper = new InterstitialManager(host, "unit-a", "unit-b", new CounterState());
        // Lets the loading started by the constructor complete before the first show.
        idle();
        Screen screen = new Screen();

        assertTrue(helper.showIfReady(true, screen));
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        // Runs the started AdActivity from the exact intent, so it gets the extras the manager
        // sent.
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup();
        // Its first content child shows "unit-a", so the first unit id is the one displayed.
        TextView box = (TextView) ((ViewGroup) ad.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("unit-a", box.getText().toString());
        assertTrue(screen.codes.isEmpty());

        box.performClick();
        assertTrue(ad.get().isFinishing());
        // The continuation runs only once the ad activity has gone through pause, stop and
        // destroy, and then with code 0.
        ad.pause().stop().destroy();
        assertEquals(List.of(0), screen.codes);
    }

    @Test
    public void withinTheIntervalNoAdIsShownAndTheCallerGoesOnAtOnce() {
        InterstitialManager helper = new InterstitialManager(host, "unit-a", "unit-b", new CounterState());
        idle();
        assertTrue(helper.showIfReady(true, new Screen()));
        // Consumes the first ad's intent so the null check below sees only starts from the second
        // call.
        shadowOf(host).getNextStartedActivity();
        // Builds and closes an ad activity without the manager's intent, ending the first show.
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        ad.get().finish();
        ad.pause().stop().destroy();
        idle();

        Screen screen = new Screen();
        // Still within the 30 seconds, so no start happens and the continuation is not called.
        assertFalse(helper.showIfReady(true, screen));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(screen.codes.isEmpty());
    }

    @Test
    public void withNoAdLoadedTheCallerGoesOnAtOnceAndLoadingStarts() {
        // With isReusable overridden to false, the first call returns false and starts nothing.
        InterstitialManager helper = new InterstitialManager(host, "unit-a", "unit-b", new CounterState() {
            @Override
            public boolean isReusable() {
                return false;
            }
        });
        idle();
        assertFalse(helper.showIfReady(true, new Screen()));
        assertNull(shadowOf(host).getNextStartedActivity());

        // Once the looper drains, the loading begun by that call has finished, and the next call
        // shows an ad.
        idle();
        assertTrue(helper.showIfReady(true, new Screen()));
        assertEquals(AdActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
