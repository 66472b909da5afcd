/*
 * Keeps a screen listener through a weak reference, next to a model built by the subclass and a
 * title and subtitle pair. attachScreen must run before getTarget. detachScreen drops both the
 * reference and the model, so after it getExecutor returns null and isCleared returns true.
 */
package app.model2;

import androidx.documentfile.provider.ScreenPresenter;

import com.bumptech.glide.load.engine.executor.PresenterModel;
import com.app.dtools.StatusListener;

import app.strings.StringTable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter implements ScreenPresenter {
    public Reference targetRef;
    /**
     * This runs during field initialization, before any subclass constructor body, so an override
     * of createModel cannot rely on fields that the subclass sets in its constructor.
     */
    public PresenterModel executor = createModel();
    public String title = StringTable.decryptTableEntry(687);
    public String subtitle = StringTable.decryptTableEntry(688);

    public BasePresenter() {
    }

    @Override
    public void attachScreen(StatusListener target) {
        // A weak reference lets the listener be collected while attached, so getTarget can return
        // null even between attachScreen and detachScreen.
        targetRef = new WeakReference<>(target);
    }

    /**
     * Throws NullPointerException if attachScreen was never called or detachScreen already ran, because
     * targetRef is then null.
     */
    public StatusListener getTarget() {
        return (StatusListener)targetRef.get();
    }

    public abstract PresenterModel createModel();

    public PresenterModel getExecutor() {
        return executor;
    }

    @Override
    public void detachScreen() {
        if(targetRef != null) {
            // Clearing before nulling also empties the reference for any other holder of the same
            // Reference object.
            targetRef.clear();
            targetRef = null;
        }
        executor = null;
    }

    /**
     * True before attachScreen, after detachScreen, and after the target is collected.
     */
    public boolean isCleared() {
        return targetRef == null || targetRef.get() == null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
