/*
 * When an ad finishes, sends the held HomeFragment to the hsibhx screen with two string-table
 * entries as arguments. mode and key are plain per-instance fields behind getters and setters.
 */
package app.ui2;

import androidx.core.view.inputmethod.AfterAdAction;

import com.google.android.gms.ads.doubleclick.hsibhx;

import app.strings.StringTable;

import home.page.HomeFragment;

public class OpenInterSearchAfterAd extends AfterAdAction {

    /**
     * Set once in the constructor. A null navigator only fails when onAdFinished runs.
     */
    public final HomeFragment navigator;
    public byte mode = 0;
    public String key = StringTable.decryptTableEntry(873);

    public OpenInterSearchAfterAd(HomeFragment navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onAdFinished(int action) {
        // The action code is ignored, so every outcome navigates the same way. Both arguments are
        // looked up on each call rather than stored.
        navigator.navigateToWithArgs(hsibhx.class,StringTable.decryptTableEntry(343),StringTable.decryptTableEntry(376));
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
