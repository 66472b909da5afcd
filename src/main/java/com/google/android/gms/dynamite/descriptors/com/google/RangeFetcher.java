/*
 * Copies one connection's response body into the output file, starting at the range's current
 * offset and advancing rangeCurrent as bytes land. Each read is reported through onBytesRead. Once
 * enough bytes or time have passed since the last sync, the output is flushed and synced and
 * onComplete follows. pauseFetch, called from another thread, stops the loop before its next read.
 * The finally block always syncs, closes and ends the request; onProgress is reported only when
 * the body ended without a pause.
 */
package com.google.android.gms.dynamite.descriptors.com.google;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.gms.dynamite.ByteRange;
import com.google.android.material.chip.ConnectionTask;

import androidx.cardview.DownloadOutput;

import app.config.RuntimeConfig;
import app.net.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one connection's body into the output file at its range, reporting bytes as they come and
 * syncing the output (then onComplete) at most every 2 s or 64 KB (RuntimeConfig).
 */
public class RangeFetcher {
    public final UrlConnectionRequest fetchConnection;
    public final ByteRange fetchRange;
    public final ConnectionTask fetchPart;
    public final int fetchTaskId;
    public final int connectionIndex;
    public final boolean fetchWifiOnly;
    public final ProgressListener progressCallback;
    public final String outputPath;
    /**
     * volatile so that a pause set from another thread is seen by the read loop.
     */
    public volatile boolean fetchPaused;

    public RangeFetcher(UrlConnectionRequest connection, ByteRange range, ConnectionTask part, Integer id, Integer index, Boolean wifiRequired,
                  ProgressListener callback, String path, Object unused) {
        fetchConnection = connection;
        fetchRange = range;
        fetchPart = part;
        fetchTaskId = id;
        connectionIndex = index;
        fetchWifiOnly = wifiRequired;
        progressCallback = callback;
        outputPath = path;
    }

    public void pauseFetch() {
        fetchPaused = true;
    }

    /** Runs the read loop; returns when the body ends or the fetch is paused. */
    public void runFetch() throws IOException {
        RuntimeConfig config = RuntimeConfig.getInstance();
        DownloadOutput out = EngineComponents.components().openOutput(new File(outputPath));
        InputStream in = null;
        long unsynced = 0, lastSync = System.currentTimeMillis();
        try {
            // Seeking to rangeCurrent rather than rangeStart lets a resumed range continue after
            // the bytes already written.
            out.seekOutput(fetchRange.rangeCurrent);
            in = fetchConnection.openBody();
            byte[] buffer = new byte[8192];
            int n;
            // The flag is checked before each read, so a pause during a blocking read takes effect
            // only after that read returns.
            while (!fetchPaused && (n = in.read(buffer)) != -1) {
                out.writeBytes(buffer, 0, n);
                fetchRange.rangeCurrent += n;
                unsynced += n;
                progressCallback.onBytesRead(n);
                long now = System.currentTimeMillis();
                // With a 65536-byte threshold, eight full 8192-byte reads reach it and force a
                // sync before the time limit.
                if (unsynced >= config.syncMinBytes || now - lastSync >= config.syncMinMillis) {
                    out.flushAndSync();
                    progressCallback.onComplete();
                    unsynced = 0;
                    lastSync = now;
                }
            }
        } catch (IllegalStateException e) {
            // Unwraps an IOException that arrives inside an IllegalStateException, so callers see
            // it as the declared IOException.
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            throw e;
        } finally {
            // Syncs and reports even on failure or pause, so the bytes written so far are on disk
            // and counted.
            out.flushAndSync();
            progressCallback.onComplete();
            out.closeOutput();
            // A close error is ignored so that it cannot hide an exception already thrown from the
            // loop.
            if (in != null) try {
                in.close();
            } catch (IOException ignore) {
            }
            fetchConnection.endRequest();
        }
        // Reached only if no exception escaped. The pause check then leaves only a body that ended
        // on its own to be reported as done.
        if (!fetchPaused) progressCallback.onProgress(fetchPart, fetchRange.rangeStart, fetchRange.rangeCurrent);
    }
}
