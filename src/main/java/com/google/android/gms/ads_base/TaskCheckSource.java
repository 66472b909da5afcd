package com.google.android.gms.ads_base;

import androidx.cardview.DownloadRecord;

/** What the service-side checks ask the manager: is a record downloading, which task writes a temp file. */
public interface TaskCheckSource {
    boolean isRecordDownloading(DownloadRecord record);

    /** The id of another running task writing tempPath, or 0. */
    int findTempPathWriter(String tempPath, int excludeId);
}
