/*
 * Robolectric tests of the hsibhx screen. open() starts the screen with a type extra read from the
 * string table. The tests then drive its title, icon, tag layout, search field and buttons.
 * opened() checks the hand-off: the screen must have started hsibhy with an address extra and be
 * finishing itself. Each test builds its own activity, so the only thing the tests share is the
 * static CATEGORIES table.
 */
package com.google.android.gms.ads.doubleclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ccoovd.weeeew.R;
import com.jeremyfeinstein.hsibhy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /** Type, title, icon and the fixed address each category opens. */
    private static final int[][] CATEGORIES = {
            {376, R.string.cdvprgy, R.mipmap.cdvpqww, 273},
            {164, R.string.cdvprgs, R.mipmap.cdvpqwv, 421},
            {106, R.string.cdvprhh, R.mipmap.cdvpqxa, 342},
            {248, R.string.cdvprhg, R.mipmap.cdvpqwz, 525},
            {581, R.string.cdvprhd, R.mipmap.cdvpqwx, 652},
            {151, R.string.cdvprhe, R.mipmap.cdvpqwy, 17},
    };

    /**
     * Both the extra key and its value are looked up in the string table, so type is a table index
     * rather than the text the screen receives.
     */
    private static hsibhx open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hsibhx.class)
                .putExtra(StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(type));
        return Robolectric.buildActivity(hsibhx.class, intent).setup().get();
    }

    private static String opened(hsibhx activity) {
        // The next started intent is consumed here. When it is null, nothing was started, which
        // the blocked-host and back tests expect. Otherwise the helper also asserts that the
        // target is hsibhy and that this screen is finishing, then returns the address extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(hsibhy.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next.getStringExtra(StringTable.decryptTableEntry(444));
    }

    private static void click(android.view.View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main looper, so the checks after a click
        // see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCategoryShowsItsTitleAndIconAndOpensItsAddress() {
        for (int[] category : CATEGORIES) {
            hsibhx activity = open(category[0]);
            assertEquals(activity.getString(category[1]), activity.titleText.getText().toString());
            assertEquals(category[2], shadowOf(activity.titleIcon.getDrawable()).getCreatedFromResId());
            // Every category is expected to show six tags, and child 2 is the tag whose address is
            // in column 3 of its row.
            assertEquals(6, activity.tagLayout.getChildCount());
            click(activity.tagLayout.getChildAt(2));
            assertEquals(StringTable.decryptTableEntry(category[3]), opened(activity));
        }
    }

    @Test
    public void keywordSearchOpensTheTypedAddressNormalized() {
        hsibhx activity = open(554);
        assertEquals(activity.getString(R.string.cdvprha), activity.titleText.getText().toString());
        assertEquals(activity.getString(R.string.cdvprfn), activity.searchButton.getText().toString());
        assertEquals(activity.getString(R.string.cdvprfo), activity.searchView.getQueryHint().toString());
        activity.searchView.setQuery("  example.org/watch?v=1 ", false);
        click(activity.searchButton);
        assertEquals("http://example.org/watch?v=1", opened(activity));
    }

    @Test
    public void withoutATypeTheSearchOpensTheTypedAddressNormalized() {
        hsibhx activity = Robolectric.buildActivity(hsibhx.class).setup().get();
        activity.searchView.setQuery("example.org", false);
        click(activity.searchButton);
        assertEquals("http://example.org/", opened(activity));
    }

    @Test
    public void keywordTagAndShortcutOpenTheirAddressesNormalized() {
        hsibhx activity = open(554);
        click(activity.tagLayout.getChildAt(0));
        // The expected value is computed with normalizeUrl rather than written out, so the test
        // follows whatever that normalizer produces.
        assertEquals(androidx.viewpager.AddressUtils.normalizeUrl(activity.getString(R.string.cdvprep)), opened(activity));
        // A fresh screen is opened because the previous click left the first one finishing.
        activity = open(554);
        click(activity.findViewById(R.id.cdvpqrp));
        assertEquals(androidx.viewpager.AddressUtils.normalizeUrl(StringTable.decryptTableEntry(571)), opened(activity));
    }

    @Test
    public void blockedHostShowsTheNoticeInstead() {
        hsibhx activity = open(554);
        // Passing true submits the query from the search view itself instead of through the search
        // button. The host is a string-table entry wrapped as "m." + entry + ".test".
        activity.searchView.setQuery("http://m." + StringTable.decryptTableEntry(196) + ".test/a", true);
        shadowOf(Looper.getMainLooper()).idle();
        // For this host no screen is started; instead the latest dialog must be showing the
        // blocked-browser message.
        assertNull(opened(activity));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(activity.getString(R.string.browser_blocked),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backClosesTheScreen() {
        hsibhx activity = open(376);
        // Back only finishes the screen; no next activity may be recorded.
        click(activity.backButton);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
