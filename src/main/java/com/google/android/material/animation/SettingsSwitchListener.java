/*
 * Checked-change listener that writes each toggle straight into the shared preference store.
 */
package com.google.android.material.animation;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.listener.hsibhv;
import com.jeremyfeinstein.AppPreferences;

import app.strings.StringTable;

/** Saves the settings switch (preference e518) whenever it changes. */
public class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final hsibhv owner;

    public SettingsSwitchListener(hsibhv owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Android calls this listener for any state change, so a programmatic setChecked also
        // saves the value as given.
        AppPreferences.sharedPreferencesStore().putBoolean(StringTable.decryptTableEntry(518), isChecked);
    }
}
