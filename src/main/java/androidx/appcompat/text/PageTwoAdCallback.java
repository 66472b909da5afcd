package androidx.appcompat.text;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ui.AdPagerAdapter;

/**
 * Load callback of the native ad on guide page 2; like PageZeroAdCallback on page 0, it changes nothing.
 */
public class PageTwoAdCallback implements NativeAdLoadCallback {
    public final AdPagerAdapter adapter;

    public PageTwoAdCallback(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoadDone() {
    }
}
