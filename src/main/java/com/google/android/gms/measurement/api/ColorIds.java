/*
 * Exposes eleven color resource ids from the app's generated R class as static constants, next to
 * a few per-object fields with getters and setters. The constants need no instance, while the
 * other fields are set for each object when it is constructed.
 */
package com.google.android.gms.measurement.api;

import com.ccoovd.weeeew.R;

import app.strings.StringTable;

/**
 * Final, so no subclass can be made; only the implicit no-argument constructor exists.
 */
public final class ColorIds {
    public String colorLabel = StringTable.decryptTableEntry(1278);
    public int colorSize = 1288585931;
    public char colorSeparator = 'r';
    public String colorSuffix = StringTable.decryptTableEntry(1279);
    /**
     * Each constant mirrors an R.color entry of the same name, so renaming or removing that color
     * resource breaks compilation here and the constant must follow it.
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


    public String getColorLabel() {
        return colorLabel;
    }

    public void setColorLabel(String label) {
        this.colorLabel = label;
    }

    public int getColorSize() {
        return colorSize;
    }

    public void setColorSize(int size) {
        this.colorSize = size;
    }

    public char getColorSeparator() {
        return colorSeparator;
    }

    public void setColorSeparator(char separator) {
        this.colorSeparator = separator;
    }

    public String getColorSuffix() {
        return colorSuffix;
    }

    public void setColorSuffix(String suffix) {
        this.colorSuffix = suffix;
    }
}
