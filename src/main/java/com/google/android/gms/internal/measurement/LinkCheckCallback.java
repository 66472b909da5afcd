package com.google.android.gms.internal.measurement;

import com.google.android.finsky.LinkRecord;

/**
 * What one resource check reports: its start, each link found, and its end. Called on the check's
 * own thread.
 */
public interface LinkCheckCallback {
    void onCheckStart();

    void onLinkFound(LinkRecord link);

    void onCheckEnd(boolean done);
}
