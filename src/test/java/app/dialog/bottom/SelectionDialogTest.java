/*
 * Drives SelectionDialog inside a running hsibhy activity under Robolectric. Links are put into
 * the activity's link list, the sheet is opened, its RecyclerView is laid out by hand, and rows
 * are ticked or cleared. One test checks that confirming queues only ticked links in the
 * DownloadRegistry, empties the list, shows a toast, and that dismissing removes the sheet. The
 * other checks that ticks stay with their own LinkRecord while rows are recycled, and that
 * clearing empties both the list and the adapter.
 */
package app.dialog.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.ads.search.DownloadEntry;
import com.jeremyfeinstein.hsibhy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.main.MainActivity;
import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class SelectionDialogTest {

    /**
     * Runs every task queued on the main looper, so work posted by clicks and fragment
     * transactions has finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the URL of each entry in the shared DownloadRegistry, in the registry's order. It
     * is rebuilt on every call, so each assertion sees the queue as it is now.
     */
    private static List<String> queued() {
        List<String> urls = new ArrayList<>();
        for (Object entry : DownloadRegistry.registry().getEntries()) urls.add(((DownloadEntry) entry).getEntryUrl());
        return urls;
    }

    @Test
    public void confirmQueuesOnlyTheTickedLinks() {
        // The static MainActivity.instance is filled before the browser screen is built, so the
        // test starts with a live home activity.
        MainActivity.instance = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), "http://127.0.0.1:8080/page");
        hsibhy activity = Robolectric.buildActivity(hsibhy.class, intent).setup().get();
        idle();
        String page = "http://127.0.0.1:8080/page";
        // The first link carries the size string "2048" and the second has none, so one row must
        // show a formatted size and the other the fixed no-size text.
        activity.getLinkItems().add(new LinkRecord("2048", "mp4", "http://127.0.0.1:8080/clip.mp4", "clip", page, false, null));
        activity.getLinkItems().add(new LinkRecord(null, "mp4", "http://127.0.0.1:8080/movie.mp4", "movie", page, false, null));

        ((com.google.android.gms.ads.reward.hsiemv) activity.getFragments().get(0)).getView()
                .findViewById(R.id.browser_media).performClick();
        idle();
        // The browser_media click opened the sheet, which is found by its class-name tag.
        SelectionDialog sheet = (SelectionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectionDialog.class.getName());
        RecyclerView list = sheet.list;
        // A RecyclerView has no children until it is measured and laid out, so a 1080 by 1200
        // pixel pass is run by hand. Both rows fit, which gives two children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("clip", ((TextView) first.findViewById(R.id.cdvpqiz)).getText().toString());
        assertEquals(Formatter.formatShortFileSize(activity, 2048), ((TextView) first.findViewById(R.id.cdvpqja)).getText().toString());
        assertEquals(StringTable.decryptTableEntry(206), ((TextView) list.getChildAt(1).findViewById(R.id.cdvpqja)).getText().toString());

        ((CheckBox) list.getChildAt(1).findViewById(R.id.cdvpqiy)).performClick();
        sheet.confirmButton.performClick();
        idle();

        assertTrue(queued().contains("http://127.0.0.1:8080/movie.mp4"));
        assertFalse(queued().contains("http://127.0.0.1:8080/clip.mp4"));
        // Confirming also removes every link from the activity's list, whether it was ticked or
        // not.
        assertEquals(0, activity.getLinkItems().size());
        assertEquals(StringTable.decryptTableEntry(595), ShadowToast.getTextOfLatestToast());

        sheet.dismissButton.performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void recycledRowsKeepEachLinksTickAndClearEmptiesTheList() {
        MainActivity.instance = Robolectric.buildActivity(MainActivity.class).setup().get();
        hsibhy activity = Robolectric.buildActivity(hsibhy.class, new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), "http://127.0.0.1:8080/page")).setup().get();
        idle();
        // Forty rows in a list 400 pixels high cannot all show at once, so scrolling forces view
        // holders to be bound again to other links.
        for (int i = 0; i < 40; i++) {
            activity.getLinkItems().add(new LinkRecord(null, "mp4", "http://127.0.0.1:8080/" + i + ".mp4", "n" + i, "p", false, null));
        }
        ((LinkRecord) activity.getLinkItems().get(0)).setSelected(true);
        new SelectionDialog().show(activity.getSupportFragmentManager());
        idle();
        SelectionDialog sheet = (SelectionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectionDialog.class.getName());
        RecyclerView list = sheet.list;
        // Each round measures, lays out and scrolls 100 pixels, 4000 pixels in all, so rows leave
        // the screen and are recycled.
        for (int y = 0; y < 40; y++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400);
            list.scrollBy(0, 100);
        }
        // If a recycled checkbox carried its old state onto another link, more than one record
        // would count as ticked here.
        int ticked = 0;
        for (Object link : activity.getLinkItems()) ticked += ((LinkRecord) link).isTicked() ? 1 : 0;
        assertEquals(1, ticked);
        assertTrue(((LinkRecord) activity.getLinkItems().get(0)).isTicked());

        sheet.clearButton.performClick();
        assertEquals(0, activity.getLinkItems().size());
        assertEquals(0, sheet.adapter.getItemCount());
    }
}
