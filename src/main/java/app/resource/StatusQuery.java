/*
 * Wraps one task-status lookup for a fixed size and key. runQuery asks the DownloadEngine
 * singleton for the status byte and stores it in result; queryResult hands back whatever runQuery
 * last stored. runQuery must run before queryResult for the value to reflect the engine.
 */
package app.resource;

import androidx.constraintlayout.solver.widgets.DownloadEngine;

import com.bumptech.glide.load.engine.prefill.ConnectedQuery;
import com.google.android.gms.common.logging.SizeTrackerOwner;

import app.strings.StringTable;

/**
 * runQuery computes the result from size and key, and queryResult returns it as a boxed Byte.
 */
public class StatusQuery implements ConnectedQuery {

    public byte result;
    public final SizeTrackerOwner source;
    public final int size;
    public final String key;
    public String label;
    public boolean active;
    public String description;

    /**
     * size and key are final, so every runQuery on one instance asks the engine the same question
     * and only the answer can change.
     */
    public StatusQuery(SizeTrackerOwner source, int size, String key) {
        this.source = source;
        this.size = size;
        this.key = key;
        this.label = StringTable.decryptTableEntry(1066);
        this.active = true;
        this.description = StringTable.decryptTableEntry(1067);
    }

    @Override
    public void runQuery() {
        // Recomputed on every call; until the first call, result is 0.
        result = DownloadEngine.getEngine().getTaskStatus(size, key);
    }

    @Override
    public Object queryResult() {
        // The byte is autoboxed on each call, so the caller gets the value stored by the latest
        // runQuery, not one fixed at construction.
        return result;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
