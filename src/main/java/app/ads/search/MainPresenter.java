/*
 * Starts presenting by building an EaseOutInterpolator callback and a RiseCanvasTransformer task
 * around this presenter and handing the task to the target, which must be a MenuTransformerHost.
 * The rest of the class holds a scale value and two StringTable strings behind plain getters and
 * setters.
 */
package app.ads.search;

import androidx.core.database.sqlite.StartablePresenter;

import com.android.MenuTransformerHost;
import com.bumptech.glide.load.engine.bitmap_recycle.RiseCanvasTransformer;
import com.bumptech.glide.load.engine.executor.PresenterModel;
import com.google.android.gms.common.api.EaseOutInterpolator;

import app.model2.BasePresenter;

import app.strings.StringTable;

public class MainPresenter extends BasePresenter implements StartablePresenter {
    public double scale = 7.537917183e-315;
    /**
     * Both strings are read from StringTable by index each time a presenter is constructed.
     */
    public String title = StringTable.decryptTableEntry(737);
    public String subtitle2 = StringTable.decryptTableEntry(738);

    @Override
    public void startPresenting() {
        // The callback is created before the task because the task constructor takes it. getTarget()
        // is cast to MenuTransformerHost, so a host of any other type throws ClassCastException here.
        EaseOutInterpolator callback = new EaseOutInterpolator(this);
        RiseCanvasTransformer task = new RiseCanvasTransformer(this, callback);
        ((MenuTransformerHost) getTarget()).setMenuTransformer(task);
    }

    /**
     * Always returns null, so callers get no PresenterModel from this presenter.
     */
    @Override
    public PresenterModel createModel() {
        return null;
    }
    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Writes the same field that getTitle returns, although the setter's name does not match it.
     */
    public void setTitle3(String title) {
        this.title = title;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

}
