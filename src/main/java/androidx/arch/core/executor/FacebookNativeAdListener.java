/*
 * Facebook native ad listener tied to a FacebookNativeAdHolder. Every event except
 * onMediaDownloaded asks the holder's owner, when it has one, to notifyChanged. A load also
 * renders the ad, but only when the loaded ad is the very instance the holder now keeps. tag and
 * enabled are only exposed through accessors, and no event reads them.
 */
package androidx.arch.core.executor;

import androidx.core.hardware.FacebookNativeAdHolder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.strings.StringTable;

public class FacebookNativeAdListener implements NativeAdListener {

    public final FacebookNativeAdHolder holder;
    public String tag;
    public boolean enabled;

    public FacebookNativeAdListener(final FacebookNativeAdHolder holder) {
        this.holder = holder;
        this.tag = StringTable.decryptTableEntry(697);
        this.enabled = true;
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {

    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // The owner is notified before the ad checks, so it refreshes even when the holder has no
        // ad or a different one.
        if (FacebookNativeAdHolder.getOwner(this.holder) != null) {
            FacebookNativeAdHolder.getOwner(this.holder).notifyChanged();
        }

        if (FacebookNativeAdHolder.nativeAdOf(this.holder) == null) {
            return;
        }

        // This is a reference comparison, so a callback for an ad the holder has since replaced
        // renders nothing.
        if (FacebookNativeAdHolder.nativeAdOf(this.holder) == ad) {
            FacebookNativeAdHolder.renderAdFor(holder, FacebookNativeAdHolder.nativeAdOf(this.holder));
        }
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        if (FacebookNativeAdHolder.getOwner(this.holder) != null) {
            FacebookNativeAdHolder.getOwner(this.holder).notifyChanged();
        }
    }

    @Override
    public void onAdClicked(final Ad ad) {
        if (FacebookNativeAdHolder.getOwner(this.holder) != null) {
            FacebookNativeAdHolder.getOwner(this.holder).notifyChanged();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (FacebookNativeAdHolder.getOwner(this.holder) != null) {
            FacebookNativeAdHolder.getOwner(this.holder).notifyChanged();
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
