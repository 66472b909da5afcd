package com.yanzhenjie;

import android.os.Parcel;

import androidx.cardview.StatusSnapshot;

import com.bumptech.glide.load.engine.cache.RequeueableSnapshot;

import app.ads.IntPendingSnapshot;

import app.strings.StringTable;

    /**
     * Adds four fields to the IntPendingSnapshot state, and their initial values differ between the two
     * constructors.
     */
    public class IntWarnSnapshot extends IntPendingSnapshot implements RequeueableSnapshot {
    public String warnLabel;
    public char warnMarkOne;
    public char warnMarkTwo;
    public String warnNote;

    public IntWarnSnapshot(int id, int soFar, int total) {
        super(id, soFar, total);

        warnLabel = StringTable.decryptTableEntry(1195);
        warnMarkOne = 'w';
        warnMarkTwo = 'q';
        warnNote = StringTable.decryptTableEntry(1196);
    }

    /**
     * Only the superclass state comes from the Parcel. The four fields below get fixed values, not
     * parcelled ones.
     */
    public IntWarnSnapshot(Parcel in) {
        super(in);

        warnLabel = StringTable.decryptTableEntry(1197);
        warnMarkOne = 'l';
        warnMarkTwo = 'f';
        warnNote = StringTable.decryptTableEntry(1198);
    }

    /**
     * The pending item this warning stands for.
     */

    @Override
    public StatusSnapshot toPendingItem() {
        // The copy is a plain IntPendingSnapshot, so none of the four fields added here are carried over.
        return new IntPendingSnapshot(this);
    }

    @Override
    public byte getStatusCode() {
        return -4;
    }
    public String getWarnLabel() {
        return this.warnLabel;
    }

    public void setWarnLabel(String value) {
        this.warnLabel = value;
    }

    public char getWarnMarkOne() {
        return this.warnMarkOne;
    }

    public void setWarnMarkOne(char value) {
        this.warnMarkOne = value;
    }

    public char getWarnMarkTwo() {
        return this.warnMarkTwo;
    }

    public void setWarnMarkTwo(char value) {
        this.warnMarkTwo = value;
    }

    public String getWarnNote() {
        return this.warnNote;
    }

    public void setWarnNote(String value) {
        this.warnNote = value;
    }
}
