package com.yanzhenjie;

import android.os.Parcel;

import androidx.cardview.hsiiod;

import com.bumptech.glide.load.engine.cache.RequeueableItem;

import app.ads.SmallPendingItem;

import app.strings.StringTable;

    /**
     * Adds four fields to the SmallPendingItem state, and their initial values differ between the two
     * constructors.
     */
    public class WarnItem extends SmallPendingItem implements RequeueableItem {
    public String hsiljb;
    public char hsiljc;
    public char hsiljd;
    public String hsilje;

    public WarnItem(int height, int width, int loopLimitDuration) {
        super(height, width, loopLimitDuration);

        hsiljb = StringTable.decryptTableEntry(1195);
        hsiljc = 'w';
        hsiljd = 'q';
        hsilje = StringTable.decryptTableEntry(1196);
    }

    /**
     * Only the superclass state comes from the Parcel. The four fields below get fixed values, not
     * parcelled ones.
     */
    public WarnItem(Parcel in) {
        super(in);

        hsiljb = StringTable.decryptTableEntry(1197);
        hsiljc = 'l';
        hsiljd = 'f';
        hsilje = StringTable.decryptTableEntry(1198);
    }

    /**
     * Creates a header copyable.
     */

    @Override
    public hsiiod hsiiyf() {
        // The copy is a plain SmallPendingItem, so none of the four fields added here are carried over.
        return new SmallPendingItem(this);
    }

    @Override
    public byte hsiixk() {
        // 252 does not fit in a signed byte, so the cast yields -4.
        return (byte) 252;
    }
    public String hsiljj() {
        return this.hsiljb;
    }

    public void hsiljk(String value) {
        this.hsiljb = value;
    }

    public char hsiljl() {
        return this.hsiljc;
    }

    public void hsiljm(char value) {
        this.hsiljc = value;
    }

    public char hsiljn() {
        return this.hsiljd;
    }

    public void hsiljo(char value) {
        this.hsiljd = value;
    }

    public String hsiljp() {
        return this.hsilje;
    }

    public void hsiljq(String value) {
        this.hsilje = value;
    }
}
