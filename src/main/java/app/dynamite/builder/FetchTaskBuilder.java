/*
 * Collects the arguments for one RangeFetcher through chained setters, each returning the builder,
 * and build() checks them and constructs the fetcher. partEntry may stay null and is passed
 * through as is. scale and prefix are separate fields with plain accessors, and build() passes
 * neither of them on.
 */
package app.dynamite.builder;

import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.gms.dynamite.descriptors.com.google.RangeFetcher;
import com.google.android.gms.dynamite.ByteRange;
import com.google.android.material.chip.ConnectionTask;

import app.net.ProgressListener;

import app.strings.StringTable;

/**
 * Collects arguments for RangeFetcher. Every field except partEntry must be set before build().
 */
public class FetchTaskBuilder {
    public UrlConnectionRequest connection;
    public ByteRange range;
    public ProgressListener progressCallback;
    public String path;
    /**
     * Boxed, as are partIndex and downloadId, so that null means not yet set; build() rejects
     * null.
     */
    public Boolean wifiRequired;
    public ConnectionTask partEntry;
    public Integer partIndex;
    public Integer downloadId;
    /**
     * scale and prefix have defaults here, unlike the fields above, and only their own getters and
     * setters touch them.
     */
    public double scale = 5.663196665e-315;
    /**
     * Read from string table entry 1024 each time a builder is created.
     */
    public String prefix = StringTable.decryptTableEntry(1024);

    public FetchTaskBuilder setConnection(UrlConnectionRequest connection) {
        this.connection = connection;
        return this;
    }

    public FetchTaskBuilder setRange(ByteRange range) {
        this.range = range;
        return this;
    }

    public FetchTaskBuilder setProgressCallback(ProgressListener progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    /**
     * Stores the value in path despite the setter's name; build() requires it to be non-null.
     */
    public FetchTaskBuilder setKey(String path) {
        this.path = path;
        return this;
    }

    /**
     * Stores into wifiRequired, autoboxed, so after any call the field is non-null and passes
     * build()'s check whatever the value.
     */
    public FetchTaskBuilder setVisible(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
        return this;
    }

    public FetchTaskBuilder setPartEntry(ConnectionTask partEntry) {
        this.partEntry = partEntry;
        return this;
    }

    public FetchTaskBuilder setPartIndex(int partIndex) {
        this.partIndex = partIndex;
        return this;
    }

    public FetchTaskBuilder setDownloadId(int downloadId) {
        this.downloadId = downloadId;
        return this;
    }

    public RangeFetcher build() {
        // Only null is checked, so an empty path passes.
        if (wifiRequired == null || connection == null || range == null
                || progressCallback == null || path == null
                || downloadId == null || partIndex == null) {
            // Thrown without a message, so the exception does not say which argument was missing.
            throw new IllegalArgumentException();
        }
        // downloadId comes before partIndex here, unlike the setter order. The last argument is
        // always null.
        return new RangeFetcher(connection, range, partEntry,
                downloadId, partIndex, wifiRequired, progressCallback, path, null);
    }
    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
