/*
 * Tests of ActiveDownloadsPage against a local ServedFile. Each test registers entries in the
 * DownloadRegistry singleton, opens the page, and drives rows found by their name text. Progress
 * is observed with waitFor, which idles the main looper. row() is therefore called afresh inside
 * each condition, so it sees the list re-laid-out. Each test sets served, so tearDown can stop
 * that server, and each uses its own file and entry names.
 */
package com.google.firebase;

import static com.google.firebase.ServedFile.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.common.api.internal.hsibic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;


@RunWith(RobolectricTestRunner.class)
public class ActiveDownloadsPageTest {
    static Class<?>[] libraryR = {androidx.core.R.class, androidx.fragment.R.class, androidx.recyclerview.R.class};
    /**
     * Assigned at the start of every test; tearDown dereferences it unconditionally.
     */
    ServedFile served;

    @After
    public void tearDown() {
        served.server.stop(0);
    }

    /** The page in an activity, with the download service it asked for started (the host's part). */
    static ActiveDownloadsPage open() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActiveDownloadsPage page = new ActiveDownloadsPage();
        // commitNow attaches the page synchronously, so its view exists and its service request
        // has been made before the lines below run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Robolectric only records the start intent, so hsibic is built from it and given
        // startCommand(0, 1). A null intent skips this, and the wait then depends on a connection
        // that already exists.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null) {
            Robolectric.buildService(hsibic.class, started).create().startCommand(0, 1);
        }
        waitFor(() -> DownloadRegistry.registry().isServiceConnected());
        return page;
    }

    /** The laid-out row showing the entry of that name, or null. */
    static DownloadRowHolder row(ActiveDownloadsPage page, String name) {
        RecyclerView list = page.getView().findViewById(R.id.service_list);
        // A RecyclerView has no child views until it is measured and laid out. The exact 1080 ×
        // 4000 specs leave room for every row these tests add, at most three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            DownloadRowHolder holder = (DownloadRowHolder) list.getChildViewHolder(list.getChildAt(i));
            // Returns the first holder whose name matches. Returning null lets a test wait for a
            // finished entry to leave the list.
            if (name.equals(holder.nameText.getText().toString())) {
                return holder;
            }
        }
        return null;
    }

    static boolean shows(DownloadRowHolder row, int status) {
        // Compares the label's text with the resolved status string resource.
        return row.statusLabel.getText().toString().equals(RuntimeEnvironment.getApplication().getString(status));
    }

    @Test
    public void rowShowsTheEntryAndItsActionStartsAndPausesIt() throws Exception {
        // With hold on, the 300 000-byte body slows to 1 KB per 50 ms after 150 000 bytes until
        // the gate opens. This keeps progress between 0 and 100 long enough to check it and pause
        // mid-transfer.
        served = new ServedFile(300_000, true);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "row.bin");
        DownloadRegistry.registry().addEntry(served.url("row.bin"), file.getPath(), "row entry");
        ActiveDownloadsPage page = open();

        DownloadRowHolder row = row(page, "row entry");
        assertTrue(row.actionButton.isEnabled());
        row.actionButton.performClick();
        waitFor(() -> shows(row(page, "row entry"), R.string.service_status_progress) && row(page, "row entry").progressView.getProgress() > 0);
        assertTrue(row(page, "row entry").progressView.getProgress() < 100);

        row(page, "row entry").actionButton.performClick();
        waitFor(() -> shows(row(page, "row entry"), R.string.service_status_paused));
        // While paused, nothing exists at the registered path.
        assertFalse(file.exists());

        // Opening the gate lets any request starting from byte 0 finish at full speed; ranged
        // requests are never trickled anyway.
        served.gate.countDown();
        row(page, "row entry").actionButton.performClick();
        // Completion is seen as the file appearing and the row leaving the active list.
        waitFor(() -> file.exists() && row(page, "row entry") == null);
        // The saved bytes must equal the served random body exactly.
        assertArrayEquals(served.body, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aMissingFileLeavesItsRowInTheErrorStateReadyToStartAgain() throws Exception {
        // The URL contains "missing", so ServedFile answers 404.
        served = new ServedFile(1000, false);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.bin");
        DownloadRegistry.registry().addEntry(served.url("missing.bin"), file.getPath(), "missing entry");
        ActiveDownloadsPage page = open();

        row(page, "missing entry").actionButton.performClick();
        waitFor(() -> shows(row(page, "missing entry"), R.string.service_status_error));
        // In the error state the action button offers start again.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.service_action_start), ((TextView) row(page, "missing entry").actionButton).getText().toString());
        assertFalse(file.exists());
    }

    @Test
    public void selectionModeStartsTheTickedEntriesTogether() throws Exception {
        served = new ServedFile(200_000, false);
        Application app = RuntimeEnvironment.getApplication();
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = new File(app.getFilesDir(), "sel" + i + ".bin");
            DownloadRegistry.registry().addEntry(served.url("sel" + i), files[i].getPath(), "sel " + i);
        }
        ActiveDownloadsPage page = open();
        page.applySelectionMode(true);
        assertTrue(page.isSelecting());
        assertEquals(View.VISIBLE, page.startButton.getVisibility());
        row(page, "sel 0").tickBox.setChecked(true);
        row(page, "sel 2").tickBox.setChecked(true);
        // The ticked row of "sel 0", recycled for "sel 1", leaves "sel 0" ticked.
        DownloadRowHolder recycled = row(page, "sel 0");
        // onBindViewHolder is called directly with the position of "sel 1", so the same holder now
        // shows that entry while its box is still ticked. The assertions below expect only sel 0
        // and sel 2 to download.
        for (int i = 0; i < page.adapter.items.size(); i++) {
            if ("sel 1".equals(page.adapter.items.get(i).getEntryName())) page.adapter.onBindViewHolder(recycled, i);
        }
        // The permissions the page declares are granted up front so the start button proceeds
        // without a permission request.
        shadowOf(app).grantPermissions(ActiveDownloadsPage.getPermissionsOf(page));

        page.startButton.performClick();
        waitFor(() -> files[0].exists() && files[2].exists());
        assertArrayEquals(served.body, Files.readAllBytes(files[2].toPath()));
        assertFalse(files[1].exists());
        // The untouched entry stays in the none status and its file is never written.
        assertTrue(shows(row(page, "sel 1"), R.string.service_status_none));
    }
}
