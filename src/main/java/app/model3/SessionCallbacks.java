package app.model3;

import androidx.cardview.hsiiod;

import app.session.SessionListener;

/**
 * Callbacks a session consults; each can* check is asked about a single hsiiod card.
 */
public interface SessionCallbacks {
    SessionListener getAdListener();

    hsiiod createFromError(Throwable cause);

    boolean canShow(hsiiod card);

    boolean canLoad(hsiiod card);

    boolean canClick(hsiiod card);

    boolean canClose(hsiiod card);
}
