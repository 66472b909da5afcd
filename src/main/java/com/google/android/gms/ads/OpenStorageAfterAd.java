package com.google.android.gms.ads;

import androidx.core.view.inputmethod.AfterAdAction;

import app.storage.ui.StorageListActivity;

import home.page.HomeFragment;

/**
 * Runs when the interstitial shown from the home screen has closed: opens StorageListActivity.
 */
public class OpenStorageAfterAd extends AfterAdAction {
    public final HomeFragment owner;

    public OpenStorageAfterAd(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFinished(int code) {
        owner.navigateTo(StorageListActivity.class);
    }
}
