package app.callbacks2;

import androidx.browser.browseractions.hsinik;

import task.control.Stoppable;

/**
 * Implementations report buffering, enabled and ready state, and take a single listener.
 */
public interface Playback extends Stoppable {
    boolean isBuffering();

    boolean isEnabled();

    boolean isReady();

    void destroy();

    void release();

    void setCallback(hsinik actionHandler);

    void stop();
}
