package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Canvas;

import com.google.android.gms.common.api.EaseOutInterpolator;
import com.jeremyfeinstein.slidingmenu.SlidingMenu;

import app.ads.search.MainPresenter;

/**
 * Draws the menu rising from below as it opens: the canvas is moved down by the part not yet
 * open, along the EaseOutInterpolator curve.
 */
public class RiseCanvasTransformer implements SlidingMenu.CanvasTransformer {
    public final MainPresenter loadTask;
    public final EaseOutInterpolator riseCurve;

    public RiseCanvasTransformer(MainPresenter task, EaseOutInterpolator interpolator) {
        this.loadTask = task;
        this.riseCurve = interpolator;
    }

    @Override
    public void transformCanvas(Canvas canvas, float percentOpen) {
        canvas.translate(0, canvas.getHeight() * (1 - riseCurve.getInterpolation(percentOpen)));
    }
}
