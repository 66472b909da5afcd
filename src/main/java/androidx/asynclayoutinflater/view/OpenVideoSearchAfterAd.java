package androidx.asynclayoutinflater.view;

import androidx.core.view.inputmethod.AfterAdAction;

import com.google.android.gms.ads.doubleclick.hsibhx;

import app.strings.StringTable;

import home.page.HomeFragment;

/**
 * Runs when the interstitial shown from the home screen has closed: opens hsibhx with search type e581.
 */
public class OpenVideoSearchAfterAd extends AfterAdAction {
    public final HomeFragment owner;

    public OpenVideoSearchAfterAd(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFinished(int code) {
        owner.navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(581));
    }
}
