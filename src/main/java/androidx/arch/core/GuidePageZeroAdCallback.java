/*
 * Native ad load callback for guide page 0 whose onNativeAdLoadDone does nothing, so a finished
 * load leaves the page and the kept adapter as they were. The code, secondaryCode and label fields
 * hold their constructor values until a setter replaces them, and the callback itself never reads
 * them.
 */
package androidx.arch.core;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ui.AdPagerAdapter;

import app.strings.StringTable;

public class GuidePageZeroAdCallback implements NativeAdLoadCallback {
    public final AdPagerAdapter adapter;
    public int code;
    public int secondaryCode;
    public String label;


    public GuidePageZeroAdCallback(AdPagerAdapter adapter) {
        this.adapter = adapter;
        this.code = 810221543;
        this.secondaryCode = 1622873308;
        this.label = StringTable.decryptTableEntry(759);
    }

    @Override
    public void onNativeAdLoadDone() {

    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getSecondaryCode() {
        return secondaryCode;
    }

    public void setSecondaryCode(int secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
