package com.bumptech.glide.manager;

import androidx.cardview.hsihig;

/** Walks the stored records once at start; the store hears which were dropped, moved or kept. */
public interface RecordMaintenance extends Iterable<hsihig> {
    void hsihij(hsihig removed);

    void hsihif(int oldId, hsihig moved);

    void hsihii(hsihig kept);

    void hsihih();
}
