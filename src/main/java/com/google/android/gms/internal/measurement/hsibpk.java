package com.google.android.gms.internal.measurement;

import com.google.android.finsky.hsibpo;

/**
 * What one resource check reports: its start, each link found, and its end. Called on the check's
 * own thread.
 */
public interface hsibpk {
    void hsibpp();

    void hsibpn(hsibpo link);

    void hsibpm(boolean done);
}
