package app.callbacks2;

import androidx.browser.browseractions.hsinik;

/**
 * Implementations report buffering, enabled and ready state, and take a single listener.
 */
public interface Playable {
    boolean isBuffering();

    boolean isEnabled();

    boolean isReady();

    void prepare();

    void release();

    void setListener(hsinik actionHandler);

    void stop();
}
