/*
 * Builds launcher items from Runnables and checks that an item cancelled while it is still queued
 * never starts, while an item queued after it still runs.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.gms.measurement.internal.LaunchableTask;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The download launcher's queue. */
public class TaskLauncherTest {

    /**
     * Makes a LaunchableTask whose start just runs the given work; it never matches any listener.
     */
    static LaunchableTask item(Runnable work) {
        return new LaunchableTask() {
            @Override
            public void startOnLauncher() {
                work.run();
            }

            @Override
            public boolean isListenedBy(DownloadListener listener) {
                return false;
            }
        };
    }

    @Test
    public void anItemTakenOutOfTheQueueDoesNotRun() throws Exception {
        TaskLauncher launcher = new TaskLauncher();
        CountDownLatch busy = new CountDownLatch(1);
        AtomicInteger ran = new AtomicInteger();
        // Three items block on the latch, keeping the launcher busy so the two counting items are
        // still waiting when cancelQueued runs.
        for (int i = 0; i < 3; i++) {
            launcher.launchItem(item(() -> {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }));
        }
        LaunchableTask waiting = item(ran::incrementAndGet);
        launcher.launchItem(waiting);
        launcher.launchItem(item(ran::incrementAndGet));
        // Only the first counting item is cancelled; the second still runs, so the expected count
        // is 1.
        launcher.cancelQueued(waiting);
        busy.countDown();
        // shutdown lets already queued work finish, and awaitTermination makes sure every run has
        // ended before the count is read.
        launcher.launchExecutor.shutdown();
        assertTrue(launcher.launchExecutor.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(1, ran.get());
    }
}
