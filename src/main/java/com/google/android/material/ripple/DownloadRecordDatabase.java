package com.google.android.material.ripple;

import androidx.cardview.hsihig;

import com.bumptech.glide.manager.RecordMaintenance;
import com.google.android.gms.common.annotation.ConnectionPart;

import java.util.List;

/** Store of download records (hsihig) and their connection parts (ConnectionPart). */
public interface DownloadRecordDatabase {
    hsihig hsihin(int id);

    /** Inserts or replaces a record. */
    void hsihiw(hsihig record);

    boolean hsihiu(int id);

    void hsihim();

    List<ConnectionPart> hsihio(int id);

    void hsihiq(ConnectionPart part);

    void hsihiv(int id);

    /** Status updates: pending, started, connected, completed, progress, retry, error, paused. */
    void hsihje(int id);

    void hsihit(int id);

    void hsihiy(int id, long total, String etag, String fileName);

    void hsihix(int id, long total);

    void hsihjf(int id, long soFar);

    void hsihjg(int id, Exception error);

    void hsihjb(int id, Throwable error, long soFar);

    void hsihjd(int id, long soFar);

    /** All records, for the check made once when the store opens. */
    RecordMaintenance hsihis();
}
