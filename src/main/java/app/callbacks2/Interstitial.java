package app.callbacks2;

import androidx.browser.browseractions.InterstitialEventListener;

import task.control.Stoppable;

/**
 * An interstitial ad of one network: isBuffering while it loads, isReady once loaded, stop()
 * loads it, release() shows it, and its events go to the single listener.
 */
public interface Interstitial extends Stoppable {
    boolean isBuffering();

    /** Shows what is ready (release) and says whether it did. */
    default boolean isEnabled() {
        if (!isReady()) {
            return false;
        }
        release();
        return true;
    }

    boolean isReady();

    void destroy();

    void release();

    void setCallback(InterstitialEventListener actionHandler);

    void stop();
}
