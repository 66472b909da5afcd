package androidx.cardview;

import androidx.arch.core.executor.UnifiedNativeAdLoader;

import com.google.android.gms.ads.AdListener;

import app.strings.StringTable;

/**
 * Ad listener tied to one UnifiedNativeAdLoader owner. Only a failed load triggers any action; clicks and leaving
 * the app are deliberately ignored.
 */
public class NativeAdFailListener extends AdListener {
    public byte hsibwj = 0;
    public final UnifiedNativeAdLoader adLoaderOwner;
    public double hsibwh = 3.46897418E-315d;
    public String hsibwi = StringTable.decryptTableEntry(702);
    public String hsibwk = StringTable.decryptTableEntry(703);

    public NativeAdFailListener(UnifiedNativeAdLoader owner) {
        this.adLoaderOwner = owner;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // listenerOf can return null for the owner, so the call is guarded. A failure with no such
        // object is simply dropped.
        if (UnifiedNativeAdLoader.listenerOf(this.adLoaderOwner) != null) {
            UnifiedNativeAdLoader.listenerOf(this.adLoaderOwner).refreshDisplay();
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    public double hsibwp() {
        return this.hsibwh;
    }

    public void hsibwq(double value) {
        this.hsibwh = value;
    }

    public String hsibwr() {
        return this.hsibwi;
    }

    public void hsibws(String value) {
        this.hsibwi = value;
    }

    public byte hsibwt() {
        return this.hsibwj;
    }

    public void hsibwu(byte value) {
        this.hsibwj = value;
    }

    public String hsibwv() {
        return this.hsibwk;
    }

    public void hsibww(String value) {
        this.hsibwk = value;
    }
}
