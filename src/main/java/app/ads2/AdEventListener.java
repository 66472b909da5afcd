/*
 * Forwards two AdListener events to the load callback that UnifiedNativeAdHolder.loadCallbackOf
 * returns for the held ad holder. A failed load and leaving the app both end in the same
 * onNativeAdLoadDone call, and each is skipped when no callback is set. The byte, String and
 * table-backed fields are plain per-instance values with getters and setters and take no part in
 * event handling.
 */
package app.ads2;

import com.bumptech.glide.module.UnifiedNativeAdHolder;
import com.google.android.gms.ads.AdListener;

import app.strings.StringTable;

public class AdEventListener extends AdListener {
    /**
     * Fixed at construction; both event methods look the callback up through this holder on every
     * call.
     */
    public final UnifiedNativeAdHolder adHolder;
    public byte level = 0;
    public String name = StringTable.decryptTableEntry(692);
    public String url = StringTable.decryptTableEntry(693);
    public byte flags = 0;
    public String message = StringTable.decryptTableEntry(694);


    public AdEventListener(UnifiedNativeAdHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Nothing is dispatched while loadCallbackOf returns null. errorCode is not passed on, so the
        // listener cannot tell failures apart.
        if (UnifiedNativeAdHolder.loadCallbackOf(adHolder) != null) {
            UnifiedNativeAdHolder.loadCallbackOf(adHolder).onNativeAdLoadDone();
        }
    }

    @Override
    public void onAdLeftApplication() {
        // Same null guard and the same onNativeAdLoadDone call as a failed load, so the callback
        // cannot tell leaving the app from a failure.
        if (UnifiedNativeAdHolder.loadCallbackOf(adHolder) != null) {
            UnifiedNativeAdHolder.loadCallbackOf(adHolder).onNativeAdLoadDone();
        }
    }

    // Getter and Setter methods for fields
    public byte getLevel() { return level; }
    public void setLevel(byte level) { this.level = level; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public byte getFlags() { return flags; }
    public void setFlags(byte flags) { this.flags = flags; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
