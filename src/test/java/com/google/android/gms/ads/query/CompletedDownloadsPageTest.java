/*
 * Checks that CompletedDownloadsPage lists only downloads that have finished. Three entries are
 * registered against a local ServedFile server, but only some are actually downloaded. The
 * download service is started by hand when the registry requested one. download() blocks until the
 * registry reports the task complete, so the page reads a settled state. The server is stopped in
 * finally so its threads and port are released even when an assertion fails.
 */
package com.google.android.gms.ads.query;

import static com.google.firebase.ServedFile.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.constraintlayout.solver.widgets.DownloadEngine;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.common.api.internal.hsibic;
import com.google.firebase.ServedFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.App;

@RunWith(RobolectricTestRunner.class)
public class CompletedDownloadsPageTest {
    static Class<?>[] libraryR = {androidx.core.R.class, androidx.fragment.R.class};

    static void download(ServedFile served, String name) throws Exception {
        String path = new File(App.getApplication().getFilesDir(), name).getPath();
        // The task writes to the same path that was registered for the entry, which lets the
        // status lookup by id and path find it.
        int id = DownloadEngine.getEngine().createTask(served.url(name)).setTaskPath(path).launchJob();
        // waitFor idles the main looper between checks and fails after 30 seconds.
        waitFor(() -> DownloadRegistry.registry().isCompletedStatus(DownloadRegistry.registry().entryStatus(id, path)));
    }

    /**
     * Reads the page's adapter at call time, so each assertion sees its current content.
     */
    static List<String> shown(CompletedDownloadsPage page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.names.getCount(); i++) {
            names.add(page.names.getItem(i));
        }
        return names;
    }

    @Test
    public void pageListsTheCompleteDownloadsEachTimeItIsShown() throws Exception {
        ServedFile served = new ServedFile(50_000, false);
        try {
            for (String name : new String[]{"one.bin", "two.bin", "three.bin"}) {
                DownloadRegistry.registry().addEntry(served.url(name), new File(App.getApplication().getFilesDir(), name).getPath(), name);
            }
            // Robolectric records the service start intent without running the service, so the
            // intent is picked up below and hsibic is created and sent a start command.
            DownloadRegistry.registry().startConnection(new WeakReference(null));
            Intent started = shadowOf(App.getApplication()).getNextStartedService();
            if (started != null) {
                Robolectric.buildService(hsibic.class, started).create().startCommand(0, 1);
            }
            waitFor(() -> DownloadRegistry.registry().isServiceConnected());
            download(served, "one.bin");

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CompletedDownloadsPage page = new CompletedDownloadsPage();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(shown(page).contains("one.bin"));
            // two.bin and three.bin are registered but not yet downloaded, so neither may appear.
            assertFalse(shown(page).contains("two.bin") || shown(page).contains("three.bin"));

            download(served, "three.bin");
            // reloadNames is called after the second download so the page rereads the registry;
            // two.bin is still incomplete and stays out.
            page.reloadNames();
            assertTrue(shown(page).contains("three.bin"));
            assertFalse(shown(page).contains("two.bin"));
        } finally {
            served.server.stop(0);
        }
    }
}
