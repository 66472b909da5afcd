package androidx.core.view.inputmethod;

/**
 * Continuation handed to the interstitial helper InterstitialManager.showIfReady: onAdFinished runs when the shown ad
 * closes (0) or fails (1), and opens the screen the caller wanted.
 */
public abstract class AfterAdAction {

    public abstract void onAdFinished(int code);

    /**
     * Whether a pending show may still go ahead when the host resumes.
     */
    public boolean canShowOnResume() {
        return true;
    }
}
