/*
 * Tests InterstitialController's per-network throttle and its delayed show on a Robolectric
 * activity. lastRuns is a static map from ad network to last-run time in milliseconds, shared by
 * every controller. setUp resets it to null and sets a 30-second interval, so no test inherits
 * another's history. Timing is driven by idling the main looper, and an ad counts as shown when
 * the host starts AdActivity.
 */
package app.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.measurement.internal.AdNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialControllerTest {

    private Activity host;

    @Before
    public void setUp() {
        InterstitialController.lastRuns = null;
        InterstitialController.setIntervalSeconds(30);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a controller, calls stop() and drains the main looper, then requires isReady, so the
     * caller starts from a loaded ad with nothing pending from construction.
     */
    private InterstitialController loaded(boolean showProgress) {
        InterstitialController controller = new InterstitialController(host, AdNetwork.hsinrc, "unit-a", showProgress);
        controller.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.isReady());
        return controller;
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each start is seen by only one
     * call.
     */
    private boolean adShown() {
        android.content.Intent next = shadowOf(host).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(AdActivity.class.getName());
    }

    @Test
    public void intervalCountsPerNetworkFromTheLastRunAndZeroTurnsItOff() {
        InterstitialController admob = new InterstitialController(host, AdNetwork.hsinrc, "unit-a");
        InterstitialController facebook = new InterstitialController(host, AdNetwork.hsinrr, "unit-b");
        // With no run recorded for the network, the interval counts as elapsed.
        assertTrue(admob.isIntervalElapsed());

        admob.recordRun();
        assertFalse(admob.isIntervalElapsed());
        // The throttle is per network: a new controller on the same network is also held back,
        // while one on the other network is not.
        assertFalse(new InterstitialController(host, AdNetwork.hsinrc, "unit-c").isIntervalElapsed());
        assertTrue(facebook.isIntervalElapsed());

        // A run at least 30,000 ms ago meets the 30-second interval; recordRun has already created
        // the map, so put works here.
        InterstitialController.lastRuns.put(AdNetwork.hsinrc, System.currentTimeMillis() - 30_000L);
        assertTrue(admob.isIntervalElapsed());

        admob.recordRun();
        // An interval of zero counts as elapsed even right after a run.
        InterstitialController.setIntervalSeconds(0);
        assertTrue(admob.isIntervalElapsed());
    }

    @Test
    public void whileThrottledNothingIsShownOrLeftPending() {
        InterstitialController controller = loaded(false);
        // Right after a run, isEnabled is false and leaves no pending show behind.
        controller.recordRun();

        assertFalse(controller.isEnabled());
        assertFalse(controller.isPending());
        assertFalse(adShown());
    }

    @Test
    public void anAdNotYetLoadedIsShownOnceItHasLoaded() {
        // Not yet loaded: isEnabled is still true and the show stays pending until the load
        // completes.
        InterstitialController controller = new InterstitialController(host, AdNetwork.hsinrc, "unit-a");
        assertTrue(controller.isEnabled());
        assertTrue(controller.isPending());
        assertFalse(adShown());

        // After 3 seconds of looper time, the pending show has fired and AdActivity was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(controller.isPending());
        assertTrue(adShown());
    }

    @Test
    public void withProgressTheAdFollowsTheDialogAfterThreeSeconds() {
        // With showProgress on, the dialog comes first and the ad follows after 3 seconds, when
        // the dialog is gone.
        InterstitialController controller = loaded(true);
        assertTrue(controller.isEnabled());
        assertTrue(controller.dialog.isShowing());
        assertFalse(adShown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(controller.dialog.isShowing());
        assertTrue(adShown());
    }

    @Test
    public void pauseHoldsThePendingShowUntilResumeAndStopDropsIt() {
        InterstitialController controller = loaded(true);
        controller.isEnabled();
        // onPause keeps the show pending across 3 seconds of looper time; onResume then lets it
        // fire.
        controller.onPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(adShown());
        assertTrue(controller.isPending());

        controller.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(adShown());

        InterstitialController other = loaded(true);
        // Clears runs recorded earlier in this test, so the second controller's isEnabled is not
        // throttled.
        InterstitialController.lastRuns = null;
        other.isEnabled();
        other.onStop();
        assertFalse(other.isPending());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A null next intent is stricter than adShown: no activity was started at all.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
