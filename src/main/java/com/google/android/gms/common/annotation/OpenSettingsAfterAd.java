package com.google.android.gms.common.annotation;

import androidx.core.view.inputmethod.AfterAdAction;

import com.chad.library.adapter.base.listener.hsibhv;

import app.main.MainActivity;

/**
 * Runs when the interstitial shown from the menu's tab_six has closed: opens the settings screen.
 */
public class OpenSettingsAfterAd extends AfterAdAction {
    public final MainActivity host;

    public OpenSettingsAfterAd(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onAdFinished(int code) {
        host.launchActivity(hsibhv.class);
    }
}
