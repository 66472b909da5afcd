package androidx.localbroadcastmanager.content;

import com.google.android.material.navigation.LongWarnSnapshot;

/** Warn item handed over without queueing (long byte counts). */
public class LongWarnDirectSnapshot extends LongWarnSnapshot {
    public LongWarnDirectSnapshot(int id, long soFar, long total) {
        super(id, soFar, total);
    }
}
