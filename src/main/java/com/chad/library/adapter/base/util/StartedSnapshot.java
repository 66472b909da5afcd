/*
 * A status snapshot with code 6 that adds no fields, so it carries only the id, which both
 * constructors leave to the base class.
 */
package com.chad.library.adapter.base.util;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

/** Started item (status 6): only the id. */
public class StartedSnapshot extends StatusSnapshot {
    public StartedSnapshot(int id) {
        super(id);
    }

    public StartedSnapshot(Parcel in) {
        super(in);
    }

    @Override
    public byte getStatusCode() {
        return 6;
    }
}
