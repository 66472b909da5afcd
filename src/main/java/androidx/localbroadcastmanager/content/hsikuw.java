package androidx.localbroadcastmanager.content;

import com.google.android.material.navigation.hsikux;

/** Warn item handed over without queueing (long byte counts). */
public class hsikuw extends hsikux {
    public hsikuw(int id, long soFar, long total) {
        super(id, soFar, total);
    }
}
