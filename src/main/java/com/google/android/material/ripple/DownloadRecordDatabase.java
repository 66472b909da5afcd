package com.google.android.material.ripple;

import androidx.cardview.DownloadRecord;

import com.bumptech.glide.manager.RecordMaintenance;
import com.google.android.gms.common.annotation.ConnectionPart;

import java.util.List;

/** Store of download records (DownloadRecord) and their connection parts (ConnectionPart). */
public interface DownloadRecordDatabase {
    DownloadRecord findRecord(int id);

    /** Inserts or replaces a record. */
    void saveRecord(DownloadRecord record);

    boolean removeRecord(int id);

    void clearRecords();

    List<ConnectionPart> findParts(int id);

    void insertPart(ConnectionPart part);

    void removeParts(int id);

    /** Status updates: pending, started, connected, completed, progress, retry, error, paused. */
    void markPending(int id);

    void markStarted(int id);

    void markConnected(int id, long total, String etag, String fileName);

    void markCompleted(int id, long total);

    void markProgress(int id, long soFar);

    void markRetry(int id, Exception error);

    void markError(int id, Throwable error, long soFar);

    void markPaused(int id, long soFar);

    /** All records, for the check made once when the store opens. */
    RecordMaintenance allRecordsForCheck();
}
