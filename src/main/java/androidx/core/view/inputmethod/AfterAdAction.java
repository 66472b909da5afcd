package androidx.core.view.inputmethod;

/**
 * Continuation handed to the interstitial helper InterstitialManager.showIfReady: hsiccy runs when the shown ad
 * closes (0) or fails (1), and opens the screen the caller wanted.
 */
public abstract class AfterAdAction {

    public abstract void hsiccy(int code);

    /**
     * Whether a pending show may still go ahead when the host resumes.
     */
    public boolean hsinnk() {
        return true;
    }
}
