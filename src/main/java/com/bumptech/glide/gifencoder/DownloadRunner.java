/*
 * run drives the attempt loop. fetch makes a single connection and hands the body to a
 * RangeFetcher built with this runner as its callback. The ProgressListener methods then feed
 * bytes, warnings and failures back to the tracker. pauseRun may be called from another thread: it
 * sets the volatile flag and pauses the current fetcher, and run checks that flag after each
 * attempt. The record carries the byte count and entity tag that fetch reads and updates between
 * attempts.
 */
package com.bumptech.glide.gifencoder;

import android.text.TextUtils;

import androidx.cardview.DownloadRecord;
import androidx.core.internal.view.DownloadRunBuilder;
import androidx.legacy.widget.TransferStatusTracker;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.gms.dynamite.descriptors.com.google.RangeFetcher;
import com.google.android.gms.dynamite.ByteRange;
import com.google.android.material.chip.ConnectionTask;

import app.dynamite.builder.FetchTaskBuilder;
import app.net.ProgressListener;
import app.util.HttpRequestHelper;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One download run on the service side: connects (resuming from the bytes already in the temp file
 * with a Range request), follows redirects, fetches into the temp file, retries I/O failures up to
 * the allowed count, and reports each step through TransferStatusTracker, which renames the file when complete.
 */
public class DownloadRunner implements Runnable, ProgressListener {
    public final DownloadRecord taskRecord;
    public final RequestHeaders requestHeader;
    public final TransferStatusTracker reporter;
    public final int retriesAllowed;
    /**
     * Written by pauseRun on any thread and read by run and fetch, so it is volatile.
     */
    public volatile boolean pauseRequested;
    /**
     * Replaced on every fetch call. It is null before the first connection, so pauseRun then
     * relies on the flag alone.
     */
    public volatile RangeFetcher fetcher;

    public DownloadRunner(DownloadRunBuilder builder) {
        taskRecord = builder.runRecord;
        requestHeader = builder.runHeader;
        retriesAllowed = builder.retryTimes;
        reporter = new TransferStatusTracker(taskRecord, builder.retryTimes, builder.minProgressInterval, builder.progressTimes);
    }

    public int getTaskId() {
        return taskRecord.getDownloadId();
    }

    /** Pause: the fetch stops at its next read, and reports no more progress from now on. */
    public void pauseRun() {
        pauseRequested = true;
        reporter.stopWorker();
        if (fetcher != null) fetcher.pauseFetch();
    }

    @Override
    public void run() {
        // Pending is reported first even when a pause came before the run started, so the tracker
        // sees pending and then paused.
        reporter.reportPending();
        if (pauseRequested) {
            reporter.reportPaused();
            return;
        }
        reporter.reportStarted();
        // Counts down once per retry. With retriesAllowed 2, an IOException on the third fetch is
        // reported as an error.
        int retriesLeft = retriesAllowed;
        try {
            while (true) {
                try {
                    fetch();
                    if (pauseRequested) {
                        reporter.stopWorker();
                        reporter.reportPaused();
                    } else {
                        reporter.stopWorker();
                        reporter.reportCompleted();
                    }
                    return;
                } catch (Exception e) {
                    // After a pause request, any exception is reported as a pause rather than an
                    // error.
                    if (pauseRequested) {
                        reporter.stopWorker();
                        reporter.reportPaused();
                        return;
                    }
                    // Only IOExceptions are retried, which includes the EOFException for a short
                    // body. The IllegalStateException carrying an HTTP status goes straight to
                    // reportError.
                    if (e instanceof IOException && retriesLeft > 0) {
                        reporter.reportRetry(e, --retriesLeft);
                        continue;
                    }
                    reporter.stopWorker();
                    reporter.reportError(e);
                    return;
                }
            }
        } catch (Exception e) {
            // Reached only when a reporter call inside the inner catch block throws.
            reporter.reportError(e);
        }
    }

    /** One connection: from the stored byte count when the temp file holds it, else from 0. */
    public void fetch() throws IOException, IllegalAccessException {
        String temp = taskRecord.getTempFilePath();
        long soFar = taskRecord.getSoFar();
        // Resumes only when the temp file already holds the stored count. For example, soFar 5000
        // with a 3000-byte file restarts from 0.
        if (temp == null || soFar <= 0 || new File(temp).length() < soFar) soFar = 0;
        Map<String, List<String>> headers = new HashMap<>();
        if (requestHeader != null) headers.putAll(requestHeader.getHeaderValues());
        if (soFar > 0) {
            // With soFar 5000 this sends bytes=5000-. If-Match makes the server refuse the range
            // with 412 once the stored tag no longer matches.
            headers.put("Range", single("bytes=" + soFar + "-"));
            if (taskRecord.getEntityTag() != null) headers.put("If-Match", single(taskRecord.getEntityTag()));
        }
        UrlConnectionRequest connection = HttpRequestHelper.createRequest(headers, taskRecord.getDownloadUrl());
        connection.sendRequest();
        connection = HttpRequestHelper.followRedirects(headers, connection, null);
        int code = connection.readResponseCode();
        if (soFar > 0 && (code == 412 || code == 416)) {
            // The stored part no longer matches the file on the server: start over.
            connection.endRequest();
            taskRecord.setSoFar(0);
            taskRecord.setEntityTag(null);
            // The repeat call has soFar 0, so it sends no Range and cannot come back through this
            // branch.
            fetch();
            return;
        }
        if (code != 200 && code != 206) {
            connection.endRequest();
            throw new IllegalStateException(String.valueOf(code));
        }
        // A 200 answer to a range request carries the whole body, so counting restarts at 0 and
        // the stored tag is dropped.
        boolean resumed = code == 206 && soFar > 0;
        if (!resumed) {
            soFar = 0;
            taskRecord.setEntityTag(null);
        }
        long length = -1;
        String lengthHeader = connection.readResponseHeader("Content-Length");
        if (lengthHeader != null) try {
            length = Long.parseLong(lengthHeader.trim());
        } catch (NumberFormatException ignore) {
        }
        // On a 206, Content-Length covers only the rest: 5000 already held plus 3000 gives 8000. A
        // missing or unparsable header leaves -1.
        long total = length < 0 ? -1 : soFar + length;
        String fileName = taskRecord.isPathAsDirectory() ? fileName(connection) : null;
        reporter.reportConnected(resumed, total, connection.readResponseHeader("ETag"), fileName);
        temp = taskRecord.getTempFilePath();
        File tempFile = new File(temp);
        if (tempFile.getParentFile() != null) tempFile.getParentFile().mkdirs();
        taskRecord.setSoFar(soFar);
        // A body that is not resumed is written from byte 0, so an old temp file is removed first.
        if (!resumed && tempFile.exists()) tempFile.delete();
        // The retry path does not stop the worker, so it is only started when it is not already
        // alive.
        if (!reporter.isWorkerAlive()) reporter.startWorker();
        fetcher = new FetchTaskBuilder().setConnection(connection).setRange(new ByteRange(soFar, soFar, -1))
                .setProgressCallback(this).setKey(temp).setVisible(false).setDownloadId(getTaskId()).setPartIndex(0).build();
        // Covers a pause that arrived while connecting, when pauseRun had no fetcher to pause.
        if (pauseRequested) fetcher.pauseFetch();
        fetcher.runFetch();
        // A body that ended before the promised length is a broken transfer, retried like one.
        if (!pauseRequested && total > 0 && taskRecord.getSoFar() < total) throw new java.io.EOFException(taskRecord.getSoFar() + "/" + total);
    }

    public static List<String> single(String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }

    /** The name a folder download is saved under: the server's, else the url's last segment. */
    public String fileName(UrlConnectionRequest connection) {
        // An explicit target name is used over any header or url.
        if (taskRecord.getTargetFileName() != null) return taskRecord.getTargetFileName();
        String disposition = connection.readResponseHeader("Content-Disposition");
        if (disposition != null) {
            int at = disposition.indexOf("filename=");
            // Keeps everything after filename= and drops the quotes: attachment; filename="a.zip"
            // gives a.zip.
            if (at >= 0) return disposition.substring(at + 9).replace("\"", "").trim();
        }
        String url = connection.urlConnection.getURL().getPath();
        String name = url.substring(url.lastIndexOf('/') + 1);
        try {
            // Turns my%20file.zip into my file.zip. On a decoding error the raw segment is kept.
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignore) {
        }
        // A path ending in a slash leaves an empty segment, so a digest of the url is used
        // instead.
        return TextUtils.isEmpty(name) ? EngineUtils.digest(taskRecord.getDownloadUrl()) : name;
    }

    /**
     * Part ranges are not tracked here; progress arrives only through onBytesRead.
     */
    @Override
    public void onProgress(ConnectionTask part, long start, long end) {
    }

    @Override
    public void onBytesRead(long bytes) {
        reporter.reportProgress(bytes);
    }

    @Override
    public boolean handleError(Exception e) {
        // Answers true only for IOExceptions, the same kind run retries.
        return e instanceof IOException;
    }

    @Override
    public void onFailure(Exception e) {
        reporter.reportError(e);
    }

    @Override
    public void onWarning(Exception e) {
        // Reported as a retry with 0 left, separate from run's own countdown.
        reporter.reportRetry(e, 0);
    }

    /** The output was synced: store the byte count. */
    @Override
    public void onComplete() {
        // Saves the record's current count under this task's id in the shared record database.
        EngineComponents.components().getRecordDatabase().markProgress(getTaskId(), taskRecord.getSoFar());
    }
}
