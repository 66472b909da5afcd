/*
 * Tests StorageListActivity against pages saved with StoredPageStore: the list, the row tap into
 * the browser activity hsibhy, saving from the browser menu, tick-and-confirm deletion and the
 * back button. Each test stores pages first and only then opens the activity, so the list shows
 * what was stored at creation. open drains the main looper and forces a 1080x1600 measure and
 * layout, so the RecyclerView has row views for getChildAt. Rows are addressed by position, in the
 * order the pages were stored.
 */
package app.storage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.hsicjt;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.StoredPageStore;
import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.reward.hsiemv;
import com.jeremyfeinstein.hsibhy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.browser.MenuClickHandler;
import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class StorageListActivityTest {

    private StorageListActivity open() {
        StorageListActivity activity = Robolectric.buildActivity(StorageListActivity.class).setup().get();
        layOut(activity);
        return activity;
    }

    /**
     * Drains pending posts, then measures and lays out the list at a fixed size; without this
     * layout pass the RecyclerView creates no row views.
     */
    private static void layOut(StorageListActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
    }

    /**
     * Collects hsicjy() of each entry, which the tests compare with stored addresses.
     */
    private static List<String> addresses(List<hsicjt> entries) {
        List<String> out = new ArrayList<>();
        for (hsicjt entry : entries) out.add(entry.hsicjy());
        return out;
    }

    @Test
    public void storedEntryAppearsInTheList() {
        new StoredPageStore().storePage("http://127.0.0.1/a", "Page A");
        // A page stored with a null title, to check what the second row shows.
        new StoredPageStore().storePage("http://127.0.0.1/b", null);
        StorageListActivity activity = open();

        RecyclerView list = activity.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Page A", ((TextView) list.getChildAt(0).findViewById(R.id.storage_row_text)).getText().toString());
        // Without a title the row shows the address.
        assertEquals("http://127.0.0.1/b", ((TextView) list.getChildAt(1).findViewById(R.id.storage_row_text)).getText().toString());
        // The screen adds exactly one view to its ad container.
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void pageStoredFromTheBrowserMenuAppearsInTheList() {
        // Key 444 carries the address into hsibhy; the tap test reads the same key back.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), "http://127.0.0.1/page");
        hsibhy browser = Robolectric.buildActivity(hsibhy.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        hsiemv page = (hsiemv) hsibhy.fragmentsOf(browser).get(0);

        // Clicking menu item cdvpqll on the page's handler stores the page now shown.
        new MenuClickHandler(page).onMenuItemClick(new RoboMenuItem(R.id.cdvpqll));

        StorageListActivity activity = open();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        // The stored address is the page view's current URL, which can extend the requested one,
        // hence the startsWith check instead of equality.
        assertEquals(page.pageView.getUrl(), activity.files.get(0).hsicjy());
        assertTrue(page.pageView.getUrl().startsWith("http://127.0.0.1/page"));
    }

    @Test
    public void tapOpensTheBrowserWithTheAddress() {
        new StoredPageStore().storePage("http://127.0.0.1/a", "Page A");
        StorageListActivity activity = open();

        // Clicking the row view itself starts the browser, with the row's address under key 444.
        activity.recyclerView.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(hsibhy.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", next.getStringExtra(StringTable.decryptTableEntry(444)));
    }

    @Test
    public void confirmedDeleteRemovesOnlyTickedEntries() {
        new StoredPageStore().storePage("http://127.0.0.1/a", "A");
        new StoredPageStore().storePage("http://127.0.0.1/b", "B");
        new StoredPageStore().storePage("http://127.0.0.1/c", "C");
        StorageListActivity activity = open();
        // Kept to show later that deletion refreshes this same list object.
        List<hsicjt> shown = activity.files;
        ((CheckBox) activity.recyclerView.getChildAt(0).findViewById(R.id.storage_row_tick)).performClick();
        ((CheckBox) activity.recyclerView.getChildAt(2).findViewById(R.id.storage_row_tick)).performClick();

        // The delete button cdvpqjq shows its confirmation only after the main looper runs.
        activity.findViewById(R.id.cdvpqjq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing goes before the confirmation.
        assertEquals(3, new StoredPageStore().loadPages().size());
        // Only the positive button removes the ticked rows a and c.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Rows changed, so the list is laid out again before counting children.
        layOut(activity);

        assertEquals(List.of("http://127.0.0.1/b"), addresses(new StoredPageStore().loadPages()));
        assertEquals(List.of("http://127.0.0.1/b"), addresses(activity.files));
        // Refreshed in place: the list the adapter and the tap listener read.
        assertTrue(shown == activity.files);
        assertEquals(1, activity.recyclerView.getChildCount());
    }

    @Test
    public void declinedDeleteKeepsEverything() {
        new StoredPageStore().storePage("http://127.0.0.1/a", "A");
        StorageListActivity activity = open();
        ((CheckBox) activity.recyclerView.getChildAt(0).findViewById(R.id.storage_row_tick)).performClick();

        activity.findViewById(R.id.cdvpqjq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and leaves the one stored page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, new StoredPageStore().loadPages().size());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void backCloses() {
        StorageListActivity activity = open();
        // The back button cdvpqkm finishes the activity once posted work runs.
        activity.findViewById(R.id.cdvpqkm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
