/*
 * Tests the settings activity hsibhv. It reads a choice index and a boolean from AppPreferences
 * under string-table keys, shows the DownloadRegistry download folder and one ad view, and saves
 * changes so they survive a recreate. Its action row opens a rating dialog, and the back button
 * closes the screen. Values are put in the store before the activity is built, so setup reads
 * them.
 */
package com.chad.library.adapter.base.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.jeremyfeinstein.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Stored index into choiceNames; it is read back with default 0.
     */
    private static final String CHOICE = StringTable.decryptTableEntry(455);
    private static final String SWITCH = StringTable.decryptTableEntry(518);

    /**
     * The switch inside the switch row; its checked state is what the tests assert.
     */
    private static SwitchCompat itemSwitch(hsibhv activity) {
        return activity.switchItem.findViewById(R.id.cdvpqng);
    }

    @Test
    public void showsSavedChoiceSwitchFolderAndAd() {
        AppPreferences.sharedPreferencesStore().putInt(CHOICE, 2);
        AppPreferences.sharedPreferencesStore().putBoolean(SWITCH, true);

        hsibhv activity = Robolectric.buildActivity(hsibhv.class).setup().get();

        assertEquals(activity.choiceNames[2], activity.choiceItem.getRightText().toString());
        assertTrue(itemSwitch(activity).isChecked());
        // The text equals String.valueOf of the folder, so a null folder would read "null".
        assertEquals(String.valueOf(DownloadRegistry.registry().getDownloadFolder()), activity.infoText.getText().toString());
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void newChoiceAndFlippedSwitchOutliveTheScreen() {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<hsibhv> controller = Robolectric.buildActivity(hsibhv.class).setup();
        hsibhv activity = controller.get();
        assertFalse(itemSwitch(activity).isChecked());

        activity.choiceItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // Picks position 1 with a real row view from the list's adapter, as a tap would.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        // After the looper drains, the row shows the new name and the dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.choiceNames[1], activity.choiceItem.getRightText().toString());
        assertFalse(dialog.isShowing());

        // Clicking the row, not the switch, flips the switch.
        activity.switchItem.performClick();
        assertTrue(itemSwitch(activity).isChecked());

        // The recreated activity reads the saved values again, which shows both changes were
        // written out.
        hsibhv recreated = controller.recreate().get();
        assertEquals(recreated.choiceNames[1], recreated.choiceItem.getRightText().toString());
        assertTrue(itemSwitch(recreated).isChecked());
        assertEquals(1, AppPreferences.sharedPreferencesStore().loadInt(CHOICE, 0));
        assertTrue(AppPreferences.sharedPreferencesStore().loadBoolean(SWITCH, false));
        // The choice dialog preselects the saved index.
        recreated.choiceItem.performClick();
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void actionRowOpensTheRatingDialog() {
        hsibhv activity = Robolectric.buildActivity(hsibhv.class).setup().get();
        activity.actionItem.performClick();
        // One click on the action row is enough for the rating dialog to show.
        assertTrue(activity.ratingDialog.isShowing());
    }

    @Test
    public void backCloses() {
        hsibhv activity = Robolectric.buildActivity(hsibhv.class).setup().get();
        activity.findViewById(R.id.cdvpqkm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
