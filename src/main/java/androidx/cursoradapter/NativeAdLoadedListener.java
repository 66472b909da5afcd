/*
 * Gathers each unified native ad that arrives into the owning UnifiedNativeAdLoader's list. Once
 * the owner's loader reports that it is no longer loading, it refreshes the owner's listener, if
 * there is one, and binds an ad.
 */
package androidx.cursoradapter;

import androidx.arch.core.executor.UnifiedNativeAdLoader;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.strings.StringTable;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final UnifiedNativeAdLoader adLoaderOwner;
    public int hsibxc = 0;
    public String hsibxd;
    public byte hsibxe;

    public NativeAdLoadedListener(UnifiedNativeAdLoader manager) {
        this.adLoaderOwner = manager;
        this.hsibxc = 1065703817;
        this.hsibxd = StringTable.decryptTableEntry(704);
        this.hsibxe = 0;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Each ad is stored even while more are still loading, so a batch builds up and display
        // work runs only when the last ad has arrived.
        UnifiedNativeAdLoader.adsOf(adLoaderOwner).add(ad);
        if (!UnifiedNativeAdLoader.loaderOf(adLoaderOwner).isLoading()) {
            // The listener is optional, but bindAdOf runs either way.
            if (UnifiedNativeAdLoader.listenerOf(adLoaderOwner) != null)
                UnifiedNativeAdLoader.listenerOf(adLoaderOwner).refreshDisplay();
            UnifiedNativeAdLoader.bindAdOf(adLoaderOwner);
        }
    }

	public int hsibxh() {
		return hsibxc;
	}

	public void hsibxi(int count) {
		this.hsibxc = count;
	}

	public String hsibxj() {
		return hsibxd;
	}

	public void hsibxk(String label) {
		this.hsibxd = label;
	}

	public byte hsibxl() {
		return hsibxe;
	}

	public void hsibxm(byte flag) {
		this.hsibxe = flag;
	}
}
