/*
 * Each test builds its own MainActivity through Robolectric's ActivityController, so pause, stop
 * and destroy can be run explicitly with checks in between. Connectivity changes are simulated by
 * swapping the shadow ConnectivityManager's active network and sending the broadcast named by
 * string-table entry 324. idle() lets the looper deliver that broadcast before the assertions. The
 * rating test reuses one dialog object across two shows.
 */
package com.jeremyfeinstein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RatingBar;

import com.bumptech.glide.load.engine.executor.LiveActivities;
import com.ccoovd.weeeew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.main.MainActivity;
import app.strings.StringTable;
import home.page.HomeFragment;

/**
 * The base screens' own parts, on the app's main screen: registry, status bar, connectivity
 * receiver and its error notice, loading dialogs and the rating dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScreenIsRegisteredWhileAliveAndColoursItsStatusBar() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The activity is in the set after setup and must leave it by destroy.
        assertTrue(LiveActivities.ALIVE_ACTIVITIES.contains(activity));
        // The expected colour is a string-table entry parsed by Color.parseColor.
        assertEquals(Color.parseColor(StringTable.decryptTableEntry(209)), activity.getWindow().getStatusBarColor());
        controller.pause().stop().destroy();
        assertFalse(LiveActivities.ALIVE_ACTIVITIES.contains(activity));
    }

    @Test
    public void losingTheNetworkShowsTheErrorNoticeUntilItIsBackOrTheScreenCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored to simulate coming back online.
        android.net.NetworkInfo connected = manager.getActiveNetworkInfo();

        // A null active network stands for being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(StringTable.decryptTableEntry(324)));
        idle();
        assertNotNull(activity.tracker);
        assertEquals(activity.getString(R.string.home_error_notice), activity.tracker.notice.getText().toString());
        // The notice is added directly to the content view.
        assertSame(activity.findViewById(android.R.id.content), activity.tracker.notice.getParent());

        shadowOf(manager).setActiveNetworkInfo(connected);
        activity.sendBroadcast(new Intent(StringTable.decryptTableEntry(324)));
        idle();
        // Back online, the tracker field is cleared rather than just hidden.
        assertNull(activity.tracker);

        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(StringTable.decryptTableEntry(324)));
        idle();
        // Offline again, then the screen is finished and destroyed; the tracker must also be
        // cleared on this path.
        activity.finish();
        controller.pause().stop().destroy();
        assertNull(activity.tracker);
    }

    @Test
    public void loadingDialogsShowOnTheScreenAndGoAway() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showLoading(StringTable.decryptTableEntry(1));
        assertTrue(activity.loadingDialog.isShowing());
        activity.dismissLoading();
        // dismissLoading drops the field itself, while the fragment's progressDialog below stays
        // referenced and only stops showing.
        assertNull(activity.loadingDialog);

        // HomeFragment is looked up with its class name as the tag.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        home.showProgress(StringTable.decryptTableEntry(1));
        ProgressDialog dialog = home.progressDialog;
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the activity, so it is shown on this screen.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        home.hideProgress();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingDialogSkipClosesItAndFiveStarsOpenTheStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any start recorded during setup is drained, so the later call returns the intent from
        // the rating dialog.
        shadowOf(activity).getNextStartedActivity();
        activity.showRatingDialog();
        AlertDialog dialog = BaseScreenActivity.ratingDialogFor(activity);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cdvpqfv).performClick();
        assertFalse(dialog.isShowing());

        activity.showRatingDialog();
        // showRatingDialog shows the same dialog object again after the skip button hid it.
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.cdvpqmy)).setRating(5);
        // With five stars set, this button closes the dialog and starts an intent whose action is
        // string-table entry 191.
        dialog.findViewById(R.id.cdvpqfw).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(StringTable.decryptTableEntry(191), shadowOf(activity).getNextStartedActivity().getAction());
    }
}
