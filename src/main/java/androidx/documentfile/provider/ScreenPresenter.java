package androidx.documentfile.provider;

import com.app.dtools.StatusListener;

/**
 * A screen's presenter: the base screens attach it to themselves after creating it and detach it
 * when they go away.
 */
public interface ScreenPresenter {
    void attachScreen(StatusListener target);

    void detachScreen();
}
