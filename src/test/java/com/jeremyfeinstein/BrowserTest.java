/*
 * Exercises the hsibhy browser with a fixed start address. open() passes PAGE as the extra and
 * idles the looper. Each hsiemv tab is a fragment read by index from getFragments. click() taps a
 * view through PhoneScreen.tap and then idles. Tab switching goes through the hsibia chooser,
 * whose result the test feeds back to the browser by hand.
 */
package com.jeremyfeinstein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.hsicjt;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.StoredPageStore;
import androidx.appcompat.widget.PopupMenu;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.reward.hsiemv;
import com.google.android.material.circularreveal.cardview.hsibia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.browser.MenuClickHandler;
import app.main.PhoneScreen;
import app.storage.ui.StorageListActivity;
import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowserTest {
    /**
     * Nothing listens on this address; the shadow WebView only records it as the last loaded URL.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static hsibhy open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), PAGE);
        hsibhy activity = Robolectric.buildActivity(hsibhy.class, intent).setup().get();
        idle();
        return activity;
    }

    private static hsiemv tab(hsibhy activity, int index) {
        return (hsiemv) activity.getFragments().get(index);
    }

    private static void click(hsiemv tab, int id) {
        PhoneScreen.tap(tab.getView().findViewById(id));
        idle();
    }

    @Test
    public void goLoadsTheTypedAddressNormalized() {
        hsiemv tab = tab(open(), 0);
        assertEquals(PAGE, shadowOf(tab.pageView).getLastLoadedUrl());
        assertEquals("1", tab.tabCount.getText().toString());
        PhoneScreen.tap(tab.addressBar);
        tab.addressBar.setText(" example.org/next ");
        tab.addressBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/next", shadowOf(tab.pageView).getLastLoadedUrl());
    }

    @Test
    public void aSecondTabIsOpenedChosenAndClosed() {
        hsibhy activity = open();
        hsiemv first = tab(activity, 0);
        // A new tab adds a second fragment and hides the first; the first tab's counter then shows
        // 2.
        click(first, R.id.browser_new);
        assertEquals(2, activity.getFragments().size());
        hsiemv second = tab(activity, 1);
        assertEquals("2", first.tabCount.getText().toString());
        assertEquals(View.GONE, first.getView().getVisibility());

        click(second, R.id.browser_tabs);
        // The chooser is started for a result and is built from that same intent, so its list
        // shows both tabs.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(hsibia.class.getName(), chooser.getComponent().getClassName());
        hsibia list = Robolectric.buildActivity(hsibia.class, chooser).setup().get();
        ListView rows = list.findViewById(R.id.browser_tab_list);
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result is passed back by hand because the two activities are built separately.
        // Choosing row 0 moves the first tab to index 1 and shows it in place of the second.
        activity.onActivityResult(hsibhy.REQUEST_CODE, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(first, tab(activity, 1));
        assertEquals(View.VISIBLE, first.getView().getVisibility());
        assertEquals(View.GONE, second.getView().getVisibility());

        // Closing the shown tab brings the other back and resets the counter to 1.
        click(first, R.id.browser_close);
        assertEquals(1, activity.getFragments().size());
        assertEquals(View.VISIBLE, second.getView().getVisibility());
        assertEquals("1", second.tabCount.getText().toString());
    }

    @Test
    public void theMenuItemsStoreThePageOpenTheGuideAndTheStorageList() {
        hsibhy activity = open();
        hsiemv tab = tab(activity, 0);
        click(tab, R.id.browser_menu);
        // The test inflates its own PopupMenu from the same menu resource to get MenuItem objects,
        // then passes them straight to a MenuClickHandler for this tab.
        PopupMenu popup = new PopupMenu(activity, tab.getView());
        popup.inflate(R.menu.browser_menu);
        MenuClickHandler handler = new MenuClickHandler(tab);

        handler.onMenuItemClick(popup.getMenu().findItem(R.id.cdvpqll));
        boolean stored = false;
        // The page counts as stored when any loaded entry's hsicjy() equals PAGE.
        for (Object entry : new StoredPageStore().loadPages()) stored |= PAGE.equals(((hsicjt) entry).hsicjy());
        assertTrue(stored);

        handler.onMenuItemClick(popup.getMenu().findItem(R.id.cdvpqlm));
        assertEquals(hsibhw.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        handler.onMenuItemClick(popup.getMenu().findItem(R.id.cdvpqln));
        assertEquals(StorageListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        hsibhy activity = open();
        // Back first opens a confirmation dialog: the negative button keeps the screen open, and
        // the positive one finishes it.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
