package com.bumptech.glide.load.engine.executor;

/**
 * The model a presenter (app.model2.BaseTarget) creates for itself through hsibov().
 */
public interface hsibon {
}
