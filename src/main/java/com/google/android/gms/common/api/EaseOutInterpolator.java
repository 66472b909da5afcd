package com.google.android.gms.common.api;

import android.view.animation.Interpolator;

import app.ads.search.MainPresenter;

/**
 * Ease-out curve of the sliding menu's animation: fast at first, slowing to a stop.
 */
public class EaseOutInterpolator implements Interpolator {
    public final MainPresenter loadTask;

    public EaseOutInterpolator(MainPresenter task) {
        this.loadTask = task;
    }

    @Override
    public float getInterpolation(float t) {
        float r = 1.0f - t;
        return 1.0f - r * r * r;
    }
}
