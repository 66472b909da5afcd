package com.google.android.gms.measurement.api;

import com.ccoovd.weeeew.R;

import app.strings.StringTable;

/**
 * Final class whose instance fields each have a getter and setter. The color ids below are static
 * and shared by all instances.
 */
public final class ColorIds {
    public String hsinah = StringTable.decryptTableEntry(1278);
    public int hsinai = 1288585931;
    public char hsinaj = 'r';
    public String hsinak = StringTable.decryptTableEntry(1279);
    /**
     * Aliases of color resource ids drawn from several R classes, so callers can reach them all
     * through this one class.
     */
    public static final int cdvppkq = R.color.cdvppkq;
    public static final int cdvppkr = R.color.cdvppkr;
    public static final int cdvppks = R.color.cdvppks;
    public static final int cdvppkt = R.color.cdvppkt;
    public static final int cdvppnq = R.color.cdvppnq;
    public static final int cdvppnr = R.color.cdvppnr;
    public static final int cdvppns = R.color.cdvppns;
    public static final int cdvppnx = R.color.cdvppnx;
    public static final int cdvppod = R.color.cdvppod;
    public static final int cdvppof = R.color.cdvppof;
    public static final int cdvppog = R.color.cdvppog;


    public String hsinan() {
        return hsinah;
    }

    public void hsinao(String label) {
        this.hsinah = label;
    }

    public int hsinap() {
        return hsinai;
    }

    public void hsinaq(int size) {
        this.hsinai = size;
    }

    public char hsinar() {
        return hsinaj;
    }

    public void hsinas(char separator) {
        this.hsinaj = separator;
    }

    public String hsinat() {
        return hsinak;
    }

    public void hsinau(String suffix) {
        this.hsinak = suffix;
    }
}
