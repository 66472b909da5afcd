/*
 * Before each test, the static home-tab and interstitial state are reset, MainActivity is built
 * and idled, the HomeFragment is found by its class-name tag, and the first started intent is
 * kept. Taps go through PhoneScreen.tap, so only reachable controls are clicked, and the looper is
 * then idled. opened advances the clock five seconds. If the next intent is for an ad screen, it
 * runs and finishes that screen, counts it in adsClosed, and reads the intent that follows.
 * assertOpened checks that intent's component and, when one is given, its search-type extra. The
 * tests cover start-up, menu tabs, back-key timing, the grid, the header and recreation.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.listener.hsibhv;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.material.floatingactionbutton.hsibib;
import com.google.android.material.math.HomeState;
import com.google.firebase.ActiveDownloadsPage;
import com.jeremyfeinstein.BaseScreenActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.ads.search.MainPresenter;
import app.requests.InterstitialController;
import app.storage.ui.StorageListActivity;
import app.strings.StringTable;
import home.page.HomeFragment;

/**
 * The home screen as the launcher starts it: its set-up, the menu tabs, the back key, the grid and
 * the header, each tapped as a user would on a phone (PhoneScreen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Kept so tests can pause, resume and recreate the activity. activity and home are read again
     * from it after a recreate.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;
    private Intent permissionRequest;
    /**
     * Counts the ad screens that opened closes during one test. JUnit builds a new test instance
     * for each test, so the count starts at zero.
     */
    private int adsClosed;

    @Before
    public void setUp() {
        // Both values are static and outlive a test. Resetting them keeps an earlier test's values
        // from leaking in.
        HomeState.selectedHomeTab = 0;
        InterstitialController.lastRuns = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        activity = controller.get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // The first activity started during set-up is kept before any test reads the queue,
        // because getNextStartedActivity removes what it returns.
        permissionRequest = shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        PhoneScreen.tap(view);
        idle();
    }

    private void clickHome(int id) {
        click(home.getView().findViewById(id));
    }

    /** The screen the last action opened; an interstitial shown first is closed, as a user would. */
    private Intent opened() {
        // Five seconds of main-looper time lets delayed starts run before the started-activity
        // queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && (next.getComponent().getClassName().equals(AdActivity.class.getName())
                || next.getComponent().getClassName().equals(AudienceNetworkActivity.class.getName()))) {
            // buildActivity needs a Class, so one is picked from the component name.
            Class<? extends Activity> adScreen = next.getComponent().getClassName().equals(AdActivity.class.getName())
                    ? AdActivity.class : AudienceNetworkActivity.class;
            // The ad screen goes through a full life cycle while home is paused, then is finished
            // and destroyed. After home resumes and five more seconds pass, the next started
            // intent is the real target.
            controller.pause();
            ActivityController<? extends Activity> ad = Robolectric.buildActivity(adScreen, next).setup();
            ad.get().finish();
            ad.pause().stop().destroy();
            controller.resume();
            adsClosed++;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * searchType is a string-table index. When it is non-null, the opened intent's extra under
     * table entry 343 must equal that entry.
     */
    private void assertOpened(Class<?> screen, Integer searchType) {
        Intent intent = opened();
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (searchType != null) {
            assertEquals(StringTable.decryptTableEntry(searchType), intent.getStringExtra(StringTable.decryptTableEntry(343)));
        }
    }

    private void assertHighlighted(int tabId) {
        // Only the tapped tab may show the selected colour; the other five must show the
        // unselected one. Each background is cast to ColorDrawable, so any other background type
        // fails the test with ClassCastException.
        for (int id : new int[]{R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five, R.id.tab_six}) {
            int colour = ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
            assertEquals(activity.getColor(id == tabId ? R.color.bottom_tab_item_select : R.color.bottom_tab_item_unselect), colour);
        }
    }

    @Test
    public void startShowsHomeWithItsGridAdsAndMenu() {
        assertNotNull(home);
        assertSame(activity.findViewById(R.id.fl_main_frag), home.getView().getParent());
        // Nine grid items are expected both in the adapter and as laid-out children, so all nine
        // fit on the phone-sized screen.
        assertEquals(9, home.recyclerView.getAdapter().getItemCount());
        assertEquals(9, home.recyclerView.getChildCount());
        assertEquals(1, home.bannerContainer.getChildCount());
        assertEquals(1, home.nativeContainer.getChildCount());
        assertEquals(1, activity.contentFrame.getChildCount());
        assertNotNull(activity.helper);
        // Home uses the activity's helper as its interstitial, and that helper's target is the
        // activity itself.
        assertSame(activity.helper, home.interstitialAd);
        assertSame(activity, ((MainPresenter) ((BaseScreenActivity) activity).helper).getTarget());
        assertSame(activity, MainActivity.instance);
        // The intent kept in setUp must be the platform's runtime-permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", permissionRequest.getAction());
        assertFalse(activity.slidingMenu.isMenuShowing());
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        assertEquals(View.GONE, home.secondaryPanel.getVisibility());
    }

    @Test
    public void eachMenuTabOpensItsScreenAndClosesTheMenu() {
        // Each row holds a tab's view id, the screen it must open, and a search-type table index
        // or null. tab_one is tested on its own because it opens no screen.
        Object[][] tabs = {
                {R.id.tab_two, hsibhw.class, null},
                {R.id.tab_three, StorageListActivity.class, null},
                {R.id.tab_four, hsibib.class, null},
                {R.id.tab_six, hsibhv.class, null},
                {R.id.tab_five, hsibhx.class, 554}};
        for (Object[] tab : tabs) {
            // Cleared before each tap, so every tab starts from the same interstitial state.
            InterstitialController.lastRuns = null;
            // The menu is opened first so that the tab can pass PhoneScreen.tap's reachability
            // check.
            activity.slidingMenu.toggle();
            click(activity.findViewById((Integer) tab[0]));
            assertHighlighted((Integer) tab[0]);
            assertFalse(activity.slidingMenu.isMenuShowing());
            assertOpened((Class<?>) tab[1], (Integer) tab[2]);
        }
        // tab_two and tab_six open their screens only after the interstitial has closed.
        assertEquals(2, adsClosed);
        // The search screen is opened with launchActivityWithExtra, which closes the home screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabOneShowsTheHomePager() {
        activity.slidingMenu.toggle();
        click(activity.tabOne);
        assertHighlighted(R.id.tab_one);
        assertFalse(activity.slidingMenu.isMenuShowing());
        assertEquals(View.VISIBLE, home.secondaryPanel.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesTheMenuThenHintsThenExitsOnASecondPressWithinASecond() {
        // The first press only closes the open menu and shows no toast. The next press shows the
        // exit hint, and a third press within a second finishes the activity.
        activity.slidingMenu.toggle();
        activity.onBackPressed();
        assertFalse(activity.slidingMenu.isMenuShowing());
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondBackPressAfterTheSecondStartsOver() throws Exception {
        activity.onBackPressed();
        // Waiting 1.5 s, longer than the one-second window, makes the second press show the hint
        // again instead of exiting, so two toasts are counted.
        Thread.sleep(1500);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachGridItemOpensItsScreen() {
        // Rows are indexed by adapter position. Each holds the screen that grid item opens and its
        // search-type table index, if it has one.
        Object[][] items = {
                {hsibhv.class, null}, {StorageListActivity.class, null}, {hsibhw.class, null},
                {hsibhx.class, 376}, {hsibhx.class, 164}, {hsibhx.class, 106},
                {hsibhx.class, 248}, {hsibhx.class, 581}, {hsibhx.class, 151}};
        // About one tap in three shows the interstitial first; several rounds take both ways.
        for (int round = 0; round < 4; round++) {
            for (int i = 0; i < items.length; i++) {
                InterstitialController.lastRuns = null;
                // findViewHolderForAdapterPosition gives null for a row that is not laid out. The
                // start-up test shows all nine rows are laid-out children.
                click(home.recyclerView.findViewHolderForAdapterPosition(i).itemView);
                assertOpened((Class<?>) items[i][0], (Integer) items[i][1]);
            }
        }
        assertTrue(adsClosed > 0);
    }

    @Test
    public void headerTabsSwitchPanelsAndTheChoiceSurvivesAPause() {
        // This header view switches home to the secondary panel and sets the static
        // HomeState.selectedHomeTab to 1. The pause and resume that follow check that the choice
        // is restored.
        clickHome(R.id.cdvpqed);
        assertEquals(View.VISIBLE, home.secondaryPanel.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertEquals(View.GONE, home.nativeContainer.getVisibility());
        assertEquals(1, HomeState.selectedHomeTab);

        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, home.secondaryPanel.getVisibility());

        clickHome(R.id.cdvpqeg);
        assertEquals(View.GONE, home.secondaryPanel.getVisibility());
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        assertEquals(0, HomeState.selectedHomeTab);
    }

    @Test
    public void headerButtonsOpenTheirScreens() {
        // The first two header buttons open the same search screen with the same extra. Across
        // these four taps, exactly one interstitial is expected to be closed.
        clickHome(R.id.cdvpqnw);
        assertOpened(hsibhx.class, 554);
        clickHome(R.id.cdvpqdz);
        assertOpened(hsibhx.class, 554);
        clickHome(R.id.cdvpqjt);
        assertOpened(hsibhv.class, null);
        clickHome(R.id.cdvpqjs);
        assertOpened(hsibhw.class, null);
        assertEquals(1, adsClosed);

        // Tapping the same header view twice opens the sliding menu and then shuts it.
        clickHome(R.id.cdvpqkr);
        assertTrue(activity.slidingMenu.isMenuShowing());
        clickHome(R.id.cdvpqkr);
        assertFalse(activity.slidingMenu.isMenuShowing());

        // The downloads page is read after switching to the secondary panel. Each tap on cdvpqjr
        // flips its selecting mode.
        clickHome(R.id.cdvpqed);
        ActiveDownloadsPage downloads = HomeFragment.getDownloadsPage(home);
        assertFalse(downloads.isSelecting());
        clickHome(R.id.cdvpqjr);
        assertTrue(downloads.isSelecting());
        clickHome(R.id.cdvpqjr);
        assertFalse(downloads.isSelecting());
    }

    @Test
    public void theDownloadsPagesWorkAfterTheScreenIsRebuilt() {
        clickHome(R.id.cdvpqed);
        // recreate destroys and rebuilds the activity and its fragments, so activity and home must
        // be looked up again. The old references point at objects that have been torn down.
        controller.recreate();
        idle();
        activity = controller.get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        clickHome(R.id.cdvpqed);
        // Paging to 1 and back to 0 uses the rebuilt pager before the selecting toggle is tried on
        // the first page.
        home.viewPager.setCurrentItem(1);
        home.viewPager.setCurrentItem(0);
        clickHome(R.id.cdvpqjr);
        assertTrue(HomeFragment.getDownloadsPage(home).isSelecting());
    }
}
