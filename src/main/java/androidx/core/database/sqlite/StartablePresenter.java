package androidx.core.database.sqlite;

/**
 * A presenter that starts its work when the screen asks it to.
 */
public interface StartablePresenter {
    void startPresenting();
}
