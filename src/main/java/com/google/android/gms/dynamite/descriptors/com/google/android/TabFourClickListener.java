/*
 * Passes a click on the main screen's fourth tab to MainActivity.onTabClicked with the clicked
 * view. ButterKnife's DebouncingOnClickListener calls doClick and filters rapid repeat clicks, so
 * a double tap reaches the handler once. The remaining fields are plain values with getter and
 * setter pairs that doClick does not consult.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;
import app.strings.StringTable;

public class TabFourClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding tabBinding;
    public final MainActivity tabHandler;
public byte tabMode = 0;
public boolean tabEnabled = true;
public int tabCode = 1096451743;
public double tabScale = 4.387349135E-315d;
public String tabLabel = StringTable.decryptTableEntry(803);

    public TabFourClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.tabBinding = binding;
        this.tabHandler = handler;
    }

    @Override
    public void doClick(View value) {
        // The view is passed on unchanged; which tab was hit is worked out inside onTabClicked,
        // not here.
        tabHandler.onTabClicked(value);
    }

public byte getTabMode() {
    return tabMode;
}

public void setTabMode(byte mode) {
    this.tabMode = mode;
}

public boolean isTabEnabled() {
    return tabEnabled;
}

public void setTabEnabled(boolean enabled) {
    this.tabEnabled = enabled;
}

public int getTabCode() {
    return tabCode;
}

public void setTabCode(int code) {
    this.tabCode = code;
}

public double getTabScale() {
    return tabScale;
}

public void setTabScale(double scale) {
    this.tabScale = scale;
}

public String getTabLabel() {
    return tabLabel;
}

public void setTabLabel(String label) {
    this.tabLabel = label;
}
}
