package com.bumptech.glide.manager;

import androidx.cardview.hsihig;

/** Walks the stored records once at start; the store hears which were dropped, moved or kept. */
public interface RecordMaintenance extends Iterable<hsihig> {
    void onRecordRemoved(hsihig removed);

    void onRecordMoved(int oldId, hsihig moved);

    void onRecordKept(hsihig kept);

    void onMaintenanceDone();
}
