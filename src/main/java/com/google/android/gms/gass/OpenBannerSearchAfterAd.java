/*
 * After-ad action that sends the owning HomeFragment to the hsibhx screen with two arguments from
 * the string table. The remaining fields are values loaded from the string table at construction,
 * reachable through getters and setters; onAdFinished reads none of them.
 */
package com.google.android.gms.gass;

import androidx.core.view.inputmethod.AfterAdAction;

import com.google.android.gms.ads.doubleclick.hsibhx;

import app.strings.StringTable;

import home.page.HomeFragment;

/**
 * Opens the hsibhx screen through the owning HomeFragment whenever onAdFinished is called.
 */
public class OpenBannerSearchAfterAd extends AfterAdAction {
    /**
     * The fragment that performs the navigation, fixed at construction.
     */
    public final HomeFragment homeOwner;
    public int requestCodeValue = 1355861310;
    public String adUnitIdText = StringTable.decryptTableEntry(874);
    public String placementNameText = StringTable.decryptTableEntry(875);
    public String analyticsTagText = StringTable.decryptTableEntry(876);

    public OpenBannerSearchAfterAd(HomeFragment owner) {
        this.homeOwner = owner;
    }

    /**
     * The int argument is unused, so every finish code leads to the same navigation.
     */
    @Override
    public void onAdFinished(int i) {
        // Entry 343 is the same first argument OpenWallSearchAfterAd passes; only the second
        // differs (164 here against 151), so both actions reach one screen with a different second
        // value.
        homeOwner.navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(164));
    }

    public int getRequestCodeValue() {
        return requestCodeValue;
    }

    public void setRequestCodeValue(int requestCode) {
        this.requestCodeValue = requestCode;
    }

    public String getAdUnitIdText() {
        return adUnitIdText;
    }

    public void setAdUnitIdText(String adUnitId) {
        this.adUnitIdText = adUnitId;
    }

    public String getPlacementNameText() {
        return placementNameText;
    }

    public void setPlacementNameText(String placementName) {
        this.placementNameText = placementName;
    }

    public String getAnalyticsTagText() {
        return analyticsTagText;
    }

    public void setAnalyticsTagText(String analyticsTag) {
        this.analyticsTagText = analyticsTag;
    }
}
