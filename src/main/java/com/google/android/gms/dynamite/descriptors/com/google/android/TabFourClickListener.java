package com.google.android.gms.dynamite.descriptors.com.google.android;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;
import app.strings.StringTable;

/**
 * Butter Knife click binding that forwards to MainActivity.onTabClicked. DebouncingOnClickListener
 * ignores repeat clicks until its reset runs, so rapid taps reach doClick only once.
 */
public class TabFourClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding hsidxq;
    public final MainActivity hsidxr;
public byte hsidxl = 0;
public boolean hsidxm = true;
public int hsidxn = 1096451743;
public double hsidxo = 4.387349135E-315d;
public String hsidxp = StringTable.decryptTableEntry(803);

    public TabFourClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.hsidxq = binding;
        this.hsidxr = handler;
    }

    @Override
    public void doClick(View value) {
        // The clicked view is passed through unchanged so the handler can tell which tab was hit.
        hsidxr.onTabClicked(value);
    }

public byte hsidxt() {
    return hsidxl;
}

public void hsidxu(byte mode) {
    this.hsidxl = mode;
}

public boolean hsidxv() {
    return hsidxm;
}

public void hsidxw(boolean enabled) {
    this.hsidxm = enabled;
}

public int hsidxx() {
    return hsidxn;
}

public void hsidxy(int code) {
    this.hsidxn = code;
}

public double hsidxz() {
    return hsidxo;
}

public void hsidya(double scale) {
    this.hsidxo = scale;
}

public String hsidyb() {
    return hsidxp;
}

public void hsidyc(String label) {
    this.hsidxp = label;
}
}
