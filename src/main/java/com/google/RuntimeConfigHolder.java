package com.google;

import app.config.RuntimeConfig;

/** Holds the one RuntimeConfig, loaded on first use. */
public class RuntimeConfigHolder {
    public static RuntimeConfig configInstance;

    public static synchronized RuntimeConfig hsimtq() {
        if (configInstance == null) configInstance = new RuntimeConfig(null);
        return configInstance;
    }
}
