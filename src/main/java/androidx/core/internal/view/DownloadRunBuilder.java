/*
 * Fluent builder that gathers a download record, request headers, a task-check source and run
 * options, then hands itself to DownloadRunner in buildRun. Each with-method stores one value and
 * returns this, so the calls can be chained in any order. Options that are never set stay at their
 * defaults: 0 for the ints and false for the booleans.
 */
package androidx.core.internal.view;

import androidx.cardview.DownloadRecord;

import com.bumptech.glide.gifencoder.DownloadRunner;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.ads_base.TaskCheckSource;

/** Collects what a download run needs, then buildRun builds it. */
public class DownloadRunBuilder {
    public DownloadRecord runRecord;
    public RequestHeaders runHeader;
    public TaskCheckSource runManager;
    /**
     * Stored as given; nothing here rejects zero or negative values.
     */
    public int minProgressInterval;
    public int progressTimes;
    public boolean forceReDownload;
    public boolean wifiRequired;
    public int retryTimes;

    public DownloadRunBuilder withRecord(DownloadRecord record) {
        runRecord = record;
        return this;
    }

    public DownloadRunBuilder withHeader(RequestHeaders header) {
        runHeader = header;
        return this;
    }

    public DownloadRunBuilder withManager(TaskCheckSource manager) {
        runManager = manager;
        return this;
    }

    /** Least ms between two progress reports. */
    public DownloadRunBuilder withMinInterval(int minInterval) {
        minProgressInterval = minInterval;
        return this;
    }

    /** How many progress reports over the whole file. */
    public DownloadRunBuilder withProgressTimes(int progressTimes) {
        this.progressTimes = progressTimes;
        return this;
    }

    public DownloadRunBuilder withForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public DownloadRunBuilder withWifiRequired(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
        return this;
    }

    public DownloadRunBuilder withRetryTimes(int retries) {
        retryTimes = retries;
        return this;
    }

    public DownloadRunner buildRun() {
        // Only the record and the manager are required, and a null header is allowed. A null
        // record or manager throws IllegalArgumentException with no message.
        if (runRecord == null || runManager == null) throw new IllegalArgumentException();
        return new DownloadRunner(this);
    }
}
