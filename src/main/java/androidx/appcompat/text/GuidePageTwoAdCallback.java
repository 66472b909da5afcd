package androidx.appcompat.text;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;

import app.ui.AdPagerAdapter;

/**
 * Load callback of the native ad on guide page 2; like GuidePageZeroAdCallback on page 0, it changes nothing.
 */
public class GuidePageTwoAdCallback implements NativeAdLoadCallback {
    public final AdPagerAdapter adapter;

    public GuidePageTwoAdCallback(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoadDone() {
    }
}
