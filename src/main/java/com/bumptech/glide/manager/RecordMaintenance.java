package com.bumptech.glide.manager;

import androidx.cardview.DownloadRecord;

/** Walks the stored records once at start; the store hears which were dropped, moved or kept. */
public interface RecordMaintenance extends Iterable<DownloadRecord> {
    void onRecordRemoved(DownloadRecord removed);

    void onRecordMoved(int oldId, DownloadRecord moved);

    void onRecordKept(DownloadRecord kept);

    void onMaintenanceDone();
}
