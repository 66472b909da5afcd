package com.bumptech.glide.load.engine.executor;

/**
 * The model a presenter (app.model2.BasePresenter) creates for itself through createModel().
 */
public interface PresenterModel {
}
