package androidx.localbroadcastmanager.content;

import com.google.android.material.navigation.LongWarnItem;

/** Warn item handed over without queueing (long byte counts). */
public class hsikuw extends LongWarnItem {
    public hsikuw(int id, long soFar, long total) {
        super(id, soFar, total);
    }
}
