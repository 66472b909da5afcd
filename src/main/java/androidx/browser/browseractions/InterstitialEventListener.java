package androidx.browser.browseractions;

/**
 * Interstitial event listener: closed (onInterstitialClosed), failed (onInterstitialFailed), loaded (onInterstitialLoaded), opened (onInterstitialOpened),
 * clicked (onInterstitialClicked). Each defaults to doing nothing; canShowPending says whether a pending show may go on.
 */
public abstract class InterstitialEventListener {

    public void onInterstitialClosed() {
    }

    public void onInterstitialFailed(int code) {
    }

    public void onInterstitialLoaded() {
    }

    public void onInterstitialOpened() {
    }

    public void onInterstitialClicked() {
    }

    public boolean canShowPending() {
        return true;
    }
}
