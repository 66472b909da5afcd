/*
 * Reads the current bytes-so-far figure for one download task through the ConnectedQuery pair.
 * runQuery fetches it from DownloadEngine.getEngine() and caches it in result, and queryResult
 * hands back that cached long boxed as a Long. queryResult does not fetch again, so it returns 0
 * before the first runQuery and the figure from the last runQuery after that.
 */
package androidx.arch.core.util;

import androidx.constraintlayout.solver.widgets.DownloadEngine;

import com.bumptech.glide.load.engine.prefill.ConnectedQuery;
import com.google.android.gms.common.logging.SizeTrackerOwner;

import app.strings.StringTable;

/**
 * Task whose compute stores the value the shared DownloadEngine instance returns for the task id (bytes so far).
 */
public class SoFarQueryTask implements ConnectedQuery {
    /**
     * source is held but neither query method reads it, and label, seed, ratio and limit are
     * likewise only set here and exposed through accessors.
     */
    public final SizeTrackerOwner source;
    public final int taskId;
    public long result;
    public String label;
    public long seed;
    public double ratio;
    public long limit;

    public SoFarQueryTask(final SizeTrackerOwner source, final int taskId) {
        this.source = source;
        this.taskId = taskId;
        this.label = StringTable.decryptTableEntry(1062);
        this.seed = 506559487L;
        this.ratio = 8.234402625E-315;
        this.limit = 1930450439L;
    }


    @Override
    public void runQuery() {
        this.result = DownloadEngine.getEngine().getTaskSoFar(this.taskId);
    }

    @Override
    public Object queryResult() {
        return this.result;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }
}
