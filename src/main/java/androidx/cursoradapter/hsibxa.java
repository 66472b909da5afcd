package androidx.cursoradapter;

import androidx.arch.core.executor.hsibwm;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.strings.StringTable;

public class hsibxa implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final hsibwm hsibxf;
    public int hsibxc = 0;
    public String hsibxd;
    public byte hsibxe;

    public hsibxa(hsibwm manager) {
        this.hsibxf = manager;
        this.hsibxc = 1065703817;
        this.hsibxd = StringTable.decryptTableEntry(704);
        this.hsibxe = 0;
    }

    /**
     * Every ad is added to the list. The completion step runs only when the loader reports it is
     * no longer loading; calls made while it is loading only add.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        hsibwm.hsibxn(hsibxf).add(ad);
        if (!hsibwm.hsibxo(hsibxf).isLoading()) {
            // The listener is optional, but hsibxp runs either way.
            if (hsibwm.hsibwx(hsibxf) != null)
                hsibwm.hsibwx(hsibxf).refreshDisplay();
            hsibwm.hsibxp(hsibxf);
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
