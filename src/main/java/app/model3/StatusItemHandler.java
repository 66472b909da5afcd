package app.model3;

import androidx.cardview.hsiiod;

import app.browser.AdEventListener;

/**
 * Callbacks a session consults; each can* check is asked about a single hsiiod card.
 */
public interface StatusItemHandler {
    AdEventListener getAdListener();

    hsiiod toResult(Throwable cause);

    boolean canShow(hsiiod card);

    boolean canLoad(hsiiod card);

    boolean canClick(hsiiod card);

    boolean canClose(hsiiod card);
}
