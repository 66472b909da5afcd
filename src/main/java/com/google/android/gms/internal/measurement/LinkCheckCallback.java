package com.google.android.gms.internal.measurement;

import com.google.android.finsky.LinkRecord;

/**
 * What one resource check reports: its start, each link found, and its end. Called on the check's
 * own thread.
 */
public interface LinkCheckCallback {
    void hsibpp();

    void hsibpn(LinkRecord link);

    void hsibpm(boolean done);
}
