package app.callbacks2;

import androidx.browser.browseractions.hsinik;

import task.control.Stoppable;

/**
 * Implementations report buffering, enabled and ready state, and take a single listener.
 */
public interface Playback extends Stoppable {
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

    void setCallback(hsinik actionHandler);

    void stop();
}
