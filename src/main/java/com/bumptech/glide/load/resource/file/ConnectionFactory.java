package com.bumptech.glide.load.resource.file;

import com.google.android.gms.common.internal.hsihei;

/** Makes the connection for a url. */
public class ConnectionFactory {
    public hsihei createConnection(String url) {
        try {
            return new hsihei(url);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
