package com.google.android.gms.gass;

import androidx.core.view.inputmethod.hsiccn;

import com.google.android.gms.ads.doubleclick.hsibhx;

import app.strings.StringTable;

import home.page.HomeFragment;

/**
 * Opens the hsibhx screen through the owning HomeFragment whenever hsiccy is called.
 */
public class OpenBannerSearchAfterAd extends hsiccn {
    public final HomeFragment hsiffx;
    public int hsifft = 1355861310;
    public String hsiffu = StringTable.decryptTableEntry(874);
    public String hsiffv = StringTable.decryptTableEntry(875);
    public String hsiffw = StringTable.decryptTableEntry(876);

    public OpenBannerSearchAfterAd(HomeFragment owner) {
        this.hsiffx = owner;
    }

    @Override
    public void hsiccy(int i) {
        hsiffx.navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(164));
    }

    public int hsifgb() {
        return hsifft;
    }

    public void hsifgc(int requestCode) {
        this.hsifft = requestCode;
    }

    public String hsifgd() {
        return hsiffu;
    }

    public void hsifge(String adUnitId) {
        this.hsiffu = adUnitId;
    }

    public String hsifgf() {
        return hsiffv;
    }

    public void hsifgg(String placementName) {
        this.hsiffv = placementName;
    }

    public String hsifgh() {
        return hsiffw;
    }

    public void hsifgi(String analyticsTag) {
        this.hsiffw = analyticsTag;
    }
}
