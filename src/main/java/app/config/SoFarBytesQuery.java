/*
 * A ConnectedQuery whose runQuery asks DownloadEngine for the task total tied to the stored size
 * and caches it in count, while queryResult only reads that cache. Callers therefore call runQuery
 * before queryResult, and each further runQuery refreshes the value. The three labels get
 * string-table entries at construction and are reached only through their getters and setters.
 */
package app.config;

import androidx.constraintlayout.solver.widgets.DownloadEngine;

import com.bumptech.glide.load.engine.prefill.ConnectedQuery;
import com.google.android.gms.common.logging.SizeTrackerOwner;

import app.strings.StringTable;

/**
 * Holds a count computed from size, which is fixed at construction. Until runQuery first runs,
 * queryResult reports 0.
 */
public class SoFarBytesQuery implements ConnectedQuery {

    public final SizeTrackerOwner owner;
    /**
     * Passed unchanged to getTaskTotal on every runQuery.
     */
    public final int size;
    public long count;
    public String primaryLabel;
    public String secondaryLabel;
    public String tertiaryLabel;

    public SoFarBytesQuery(SizeTrackerOwner owner, int size) {
        this.owner = owner;
        this.size = size;
        this.primaryLabel = StringTable.decryptTableEntry(1063);
        this.secondaryLabel = StringTable.decryptTableEntry(1064);
        this.tertiaryLabel = StringTable.decryptTableEntry(1065);
    }

    /**
     * Replaces count with DownloadEngine.getEngine().getTaskTotal(size) on each call.
     */
    @Override
    public void runQuery() {
        count = DownloadEngine.getEngine().getTaskTotal(size);
    }

    /**
     * Returns count boxed as a Long.
     */
    @Override
    public Object queryResult() {
        // Autoboxing yields a Long, so a caller has to cast the Object to Long, not Integer.
        return count;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }
}
