package com.bumptech.glide.load.engine.prefill;

/** A query run once the download service is connected: hsijoo runs it, hsijop gives its value. */
public interface ConnectedQuery {
    void hsijoo();

    Object hsijop();
}
