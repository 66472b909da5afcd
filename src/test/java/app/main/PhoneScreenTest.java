/*
 * Opens each screen at phone size under Robolectric with native graphics and walks its view tree
 * with PhoneScreen.assertControlsReachable. That check fails on any visible clickable control that
 * is off screen, has no size, or shows neither text nor a picture. Pagers are checked one page at
 * a time, jumping to each page without animation. Some tests also check layout details: the open
 * menu lies beside the content, the browser's address bar is wide enough, and three setting rows
 * have distinct labels.
 */
package app.main;

import static app.main.PhoneScreen.assertControlsReachable;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.StoredPageStore;
import androidx.viewpager.widget.ViewPager;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.listener.hsibhv;
import com.czm.settingview.SettingView;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.ads.reward.hsiemv;
import com.google.android.material.floatingactionbutton.hsibib;
import com.jeremyfeinstein.hsibhy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.storage.ui.StorageListActivity;
import app.strings.StringTable;
import home.page.HomeFragment;

/** Each screen at a phone's size: every control it shows lies on the screen with a word or a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    /**
     * Drains the main looper so that layouts and posted work finish before views are measured.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the activity through its full set-up, then idles the looper so its first layout has
     * finished.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void assertScreenReachable(Activity activity) {
        // The decor view is the root of the activity's window, so the walk covers everything in
        // the window, not only the content view.
        assertControlsReachable(activity.getWindow().getDecorView());
    }

    /** Each page of the pager in turn, as a swipe would show it. */
    private static void assertPagesReachable(ViewPager pager) {
        // With smooth scrolling off, setCurrentItem jumps straight to the page.
        // assertControlsReachable skips pager children away from the current scroll position, so
        // only the shown page is checked each time.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            idle();
            assertControlsReachable(pager);
        }
    }

    @Test
    public void homeBothTabsAndTheMenu() {
        MainActivity activity = open(MainActivity.class, null);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertScreenReachable(activity);

        PhoneScreen.tap(home.getView().findViewById(R.id.cdvpqed));
        idle();
        assertScreenReachable(activity);
        assertPagesReachable(home.viewPager);

        activity.slidingMenu.toggle();
        idle();
        View menu = activity.slidingMenu.getChildAt(0);
        assertControlsReachable(menu);
        // The menu lies beside the pushed-aside content, not under it.
        assertTrue(menu.getRight() <= activity.slidingMenu.getChildAt(1).getX());
    }

    @Test
    public void searchAndTheBrowser() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), hsibhx.class)
                .putExtra(StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(554));
        assertScreenReachable(open(hsibhx.class, search));

        Intent page = new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), "http://127.0.0.1:8080/page");
        hsibhy browser = open(hsibhy.class, page);
        assertScreenReachable(browser);
        View address = ((hsiemv) browser.getFragments().get(0)).addressBar;
        // The address bar must span at least a third of the screen width. On the 1080-pixel-wide
        // phone screen, that means 360 pixels or more.
        assertTrue(address.getWidth() * 3 >= address.getRootView().getWidth());
    }

    @Test
    public void storedPagesSettingsGuideAndTabFour() {
        // A stored page is added first, so the stored-pages list has a row to check.
        new StoredPageStore().storePage("http://127.0.0.1/a", "Page A");
        assertScreenReachable(open(StorageListActivity.class, null));

        hsibhv settings = open(hsibhv.class, null);
        assertScreenReachable(settings);
        SettingView[] rows = {settings.switchItem, settings.choiceItem, settings.actionItem};
        // Each row's first-child label must be non-empty and differ from the next row's. The
        // modulo wraps around to compare the last row with the first, so the pairs 0-1, 1-2 and
        // 2-0 make all three labels distinct.
        for (int i = 0; i < rows.length; i++) {
            CharSequence label = ((TextView) rows[i].getChildAt(0)).getText();
            assertTrue(label.length() > 0);
            assertNotEquals(label, ((TextView) rows[(i + 1) % rows.length].getChildAt(0)).getText());
        }

        assertPagesReachable(open(hsibhw.class, null).viewPager);
        assertScreenReachable(open(hsibib.class, null));
    }
}
