package com.bumptech.glide.load.engine.prefill;

/** A query run once the download service is connected: runQuery runs it, queryResult gives its value. */
public interface ConnectedQuery {
    void runQuery();

    Object queryResult();
}
