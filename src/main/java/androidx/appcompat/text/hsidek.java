package androidx.appcompat.text;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ui.AdPagerAdapter;

/**
 * Load callback of the native ad on guide page 2; like hsiddj on page 0, it changes nothing.
 */
public class hsidek implements NativeAdLoadCallback {
    public final AdPagerAdapter adapter;

    public hsidek(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoadDone() {
    }
}
