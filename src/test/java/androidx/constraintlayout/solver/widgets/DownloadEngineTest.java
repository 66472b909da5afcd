/*
 * Runs real downloads through DownloadEngine against an HttpServer on the loopback interface that
 * serves one 300 KB body through four paths: a chunked file with range support, a transfer that
 * breaks on its first try, a redirect and a 404. setUp starts the server, then binds the engine
 * and starts the service by hand so the engine is bound before any test runs. Each test builds a
 * job with createTask, attaches a Recorder, launches it and waits in await for a final callback,
 * then checks the event order, the saved bytes and the status the engine reports.
 */
package androidx.constraintlayout.solver.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.cardview.DownloadRecord;
import androidx.legacy.v4.DownloadJob;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.google.android.gms.common.api.internal.hsibic;
import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.material.shape.EngineContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.engine.RecordStore;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Downloads through the engine facade against a server on 127.0.0.1, the service in this process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.App.class)
public class DownloadEngineTest {
    /**
     * 300 × 1024 = 307200 bytes, sent in 8192-byte chunks: 37 full chunks and a last one of 4096.
     */
    static final byte[] BODY = new byte[300 * 1024];
    HttpServer server;
    String base;
    /**
     * The Range header of every request in arrival order, null for a request without one; server
     * threads add to it, hence the synchronized blocks.
     */
    final List<String> ranges = new ArrayList<>();
    /**
     * Milliseconds slept after each chunk of /file; volatile because tests change it while server
     * threads read it.
     */
    volatile int slowChunkDelay;
    volatile int flakyCalls;

    /** Records what the engine tells, in order. */
    static class Recorder extends DownloadListener {
        final List<String> events = new ArrayList<>();
        int progress;
        /**
         * Stays -1 unless onPaused has run.
         */
        long pausedAt = -1;
        Throwable error;
        int retries;
        /**
         * Set by each final callback and polled by await's loop.
         */
        volatile boolean over;

        @Override
        public void onRetry(DownloadJob t, Throwable e, int retrying, int soFar) {
            events.add("retry");
            // Holds the latest retry number reported, not a running total.
            retries = retrying;
        }

        @Override
        public void onPending(DownloadJob t, int soFar, int total) {
            events.add("pending");
        }

        @Override
        public void onProgressUpdate(DownloadJob t, int soFar, int total) {
            progress++;
            events.add("progress");
        }

        @Override
        public void onCompleted(DownloadJob t) {
            events.add("completed");
            over = true;
        }

        @Override
        public void onPaused(DownloadJob t, int soFar, int total) {
            events.add("paused");
            pausedAt = soFar;
            over = true;
        }

        @Override
        public void onFailed(DownloadJob t, Throwable e) {
            events.add("error");
            error = e;
            over = true;
        }

        @Override
        public void onWarn(DownloadJob t) {
            events.add("warn");
            over = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fixed seed gives the same bytes on every run, so comparisons with the saved file are
        // repeatable.
        new Random(7).nextBytes(BODY);
        // Port 0 lets the system pick a free port, read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = 0;
            synchronized (ranges) {
                ranges.add(range);
            }
            // "bytes=" is six characters, so the text up to '-' is the start offset;
            // "bytes=40960-" gives 40960, and the answer always runs to the end of the body.
            if (range != null) from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            ex.getResponseHeaders().add("ETag", "\"v1\"");
            // For a start of 40960 this reads "bytes 40960-307199/307200".
            if (range != null) ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (BODY.length - 1) + "/" + BODY.length);
            // 206 for a ranged request, 200 otherwise; the length is the bytes left from the start
            // offset.
            ex.sendResponseHeaders(range != null ? 206 : 200, BODY.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                // Flushing after each chunk, with the optional sleep, lets a pause cut the
                // transfer partway.
                for (int at = from; at < BODY.length; at += 8192) {
                    out.write(BODY, at, Math.min(8192, BODY.length - at));
                    out.flush();
                    if (slowChunkDelay > 0) Thread.sleep(slowChunkDelay);
                }
            } catch (Exception closedByPause) {
            }
        });
        server.createContext("/flaky", ex -> {
            // The first answer ends after 50 KB although it promised the whole file.
            boolean first = flakyCalls++ == 0;
            String range = ex.getRequestHeaders().getFirst("Range");
            synchronized (ranges) {
                ranges.add(range);
            }
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            ex.sendResponseHeaders(range != null ? 206 : 200, BODY.length - from);
            OutputStream out = ex.getResponseBody();
            // The first answer writes 51200 bytes against a promised 307200; later answers write
            // everything from the requested offset.
            out.write(BODY, from, first ? 50 * 1024 : BODY.length - from);
            out.flush();
            ex.close();
        });
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().add("Location", base + "/file");
            // Length -1 sends no body, only the redirect header.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        EngineComponents.components().applyConfig(null);
        // The host's part: the engine asks to start the service in this process; start it.
        DownloadEngine.getEngine().bindServiceIfNeeded();
        // Robolectric does not start services by itself, so the create and start-command steps run
        // here; the bound check below depends on them.
        Robolectric.buildService(hsibic.class).create().startCommand(0, 1);
        assertTrue(DownloadEngine.getEngine().isServiceBound());
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    File target(String name) {
        return new File(EngineContext.getAppContext().getFilesDir(), name);
    }

    /**
     * Waits up to 20 seconds: each round advances the main looper's clock by 10 ms and sleeps 10
     * real ms so worker and server threads move on.
     */
    void await(Recorder recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!recorder.over && System.currentTimeMillis() < end) {
            // The fake clock moves with the main looper; the engine paces progress reports by it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Delivers anything posted at the very end; on timeout the message lists the events seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.events.toString(), recorder.over);
    }

    @Test
    public void downloadsEveryByteWithProgress() throws Exception {
        // Slow enough for progress to be reported on the way.
        slowChunkDelay = 5;
        File file = target("a.bin");
        Recorder recorder = new Recorder();
        DownloadJob task = DownloadEngine.getEngine().createTask(base + "/file").setTaskPath(file.getPath()).setProgressTimes(100).setTaskListener(recorder);
        task.launchJob();
        await(recorder);
        assertEquals("pending", recorder.events.get(0));
        assertEquals("completed", recorder.events.get(recorder.events.size() - 1));
        assertTrue(recorder.events.toString(), recorder.progress > 1);
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        assertFalse(new File(file.getPath() + ".temp").exists());
        // -3 is the status the engine reports for this finished path.
        assertEquals(-3, DownloadEngine.getEngine().getTaskStatus(task.getTaskId(), file.getPath()));
        assertEquals(BODY.length, task.getLongTotal());
    }

    @Test
    public void pausedDownloadSurvivesRestartAndResumesFromItsBytes() throws Exception {
        // At 15 ms per chunk the whole body takes about 38 × 15 = 570 ms, leaving time to pause
        // partway.
        slowChunkDelay = 15;
        File file = target("b.bin");
        Recorder recorder = new Recorder();
        DownloadJob task = DownloadEngine.getEngine().createTask(base + "/file").setTaskPath(file.getPath()).setTaskListener(recorder);
        task.launchJob();
        long end = System.currentTimeMillis() + 10000;
        // Waits until at least 40 KB has arrived, for at most 10 seconds.
        while (task.getLongSoFar() < 40 * 1024 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(task.getTaskStatus() + " " + task.getLongSoFar(), task.pauseJob());
        await(recorder);
        assertEquals("paused", recorder.events.get(recorder.events.size() - 1));
        // The target file must not exist while the download is paused.
        assertFalse(file.exists());
        Thread.sleep(300);

        // Restart: the record store is opened again and checked, as at app start.
        EngineComponents.components().applyConfig(null);
        Context context = EngineContext.getAppContext();
        // The stored record must show status -2 and a byte count strictly between 0 and the full
        // length.
        DownloadRecord record = new RecordStore(context).findRecord(task.getTaskId());
        assertNotNull(record);
        assertEquals(-2, record.getDownloadStatus());
        long stored = record.getSoFar();
        assertTrue(stored > 0 && stored < BODY.length);
        assertNotNull(EngineComponents.components().getRecordDatabase().findRecord(task.getTaskId()));
        // Starts the service again with a new start id, as after an app restart.
        Robolectric.buildService(hsibic.class).create().startCommand(0, 2);

        slowChunkDelay = 0;
        Recorder again = new Recorder();
        // The same job is launched again with a new listener.
        task.setTaskListener(again).launchJob();
        await(again);
        assertEquals("completed", again.events.get(again.events.size() - 1));
        // The resume request must start exactly at the stored count; a stored 49152 gives
        // "bytes=49152-".
        assertEquals("bytes=" + stored + "-", ranges.get(ranges.size() - 1));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void followsRedirect() throws Exception {
        File file = target("c.bin");
        Recorder recorder = new Recorder();
        DownloadEngine.getEngine().createTask(base + "/moved").setTaskPath(file.getPath()).setTaskListener(recorder).launchJob();
        await(recorder);
        assertEquals("completed", recorder.events.get(recorder.events.size() - 1));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingFileEndsInError() throws Exception {
        File file = target("d.bin");
        Recorder recorder = new Recorder();
        DownloadJob task = DownloadEngine.getEngine().createTask(base + "/missing").setTaskPath(file.getPath()).setTaskListener(recorder);
        task.launchJob();
        await(recorder);
        assertEquals("error", recorder.events.get(recorder.events.size() - 1));
        assertNotNull(recorder.error);
        // Both the job and the engine report -1, and no file is left behind.
        assertEquals(-1, task.getTaskStatus());
        assertFalse(file.exists());
        assertEquals(-1, DownloadEngine.getEngine().getTaskStatus(task.getTaskId(), file.getPath()));
    }

    @Test
    public void brokenTransferIsRetriedFromItsBytes() throws Exception {
        File file = target("e.bin");
        Recorder recorder = new Recorder();
        // Allows one automatic retry, enough for the second /flaky answer to carry the rest.
        DownloadEngine.getEngine().createTask(base + "/flaky").setTaskPath(file.getPath()).setAutoRetryTimes(1).setTaskListener(recorder).launchJob();
        await(recorder);
        assertEquals(recorder.events.toString(), "completed", recorder.events.get(recorder.events.size() - 1));
        assertTrue(recorder.events.contains("retry"));
        assertEquals(1, recorder.retries);
        // The first entry is the plain first request; the second, the retry, must ask for a range
        // past byte 0.
        assertTrue(ranges.get(1).startsWith("bytes=") && !ranges.get(1).equals("bytes=0-"));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void fileAlreadyThereCompletesWithoutDownloading() throws Exception {
        File file = target("f.bin");
        // A three-byte file already sits at the target path.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Recorder recorder = new Recorder();
        DownloadJob task = DownloadEngine.getEngine().createTask(base + "/file").setTaskPath(file.getPath()).setTaskListener(recorder);
        task.launchJob();
        await(recorder);
        // Only the completed callback arrives, and the server sees no request at all.
        assertEquals("[completed]", recorder.events.toString());
        assertTrue(ranges.isEmpty());
        assertTrue(task.isReusedOldFile());
        // The total is the size of the file already there, not the body's length.
        assertEquals(3, task.getLongTotal());
    }
}
