package com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite;

import androidx.core.view.inputmethod.AfterAdAction;

import com.facebook.ads.internal.hsibhw;

import home.page.HomeFragment;

/**
 * Runs when the interstitial shown from the home screen has closed: opens hsibhw.
 */
public class OpenGuideAfterAd extends AfterAdAction {
    public final HomeFragment owner;

    public OpenGuideAfterAd(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFinished(int code) {
        owner.navigateTo(hsibhw.class);
    }
}
