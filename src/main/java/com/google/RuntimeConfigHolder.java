package com.google;

import app.config.RuntimeConfig;

/** Holds the one RuntimeConfig, loaded on first use. */
public class RuntimeConfigHolder {
    public static RuntimeConfig hsimtr;

    public static synchronized RuntimeConfig hsimtq() {
        if (hsimtr == null) hsimtr = new RuntimeConfig(null);
        return hsimtr;
    }
}
