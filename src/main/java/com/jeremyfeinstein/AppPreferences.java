package com.jeremyfeinstein;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.App;

/**
 * The app's preferences (the settings screen's choice and switch), kept in the Application's
 * default shared preferences so they outlast the screen and the process.
 */
public class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences sharedPreferencesStore() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getApplication());
    }

    public int loadInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public boolean loadBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
