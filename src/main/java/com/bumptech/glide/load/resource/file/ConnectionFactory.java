/*
 * Wraps UrlConnectionRequest construction. Its IOException is rethrown unchecked, so callers need
 * no throws clause.
 */
package com.bumptech.glide.load.resource.file;

import com.google.android.gms.common.internal.UrlConnectionRequest;

/** Makes the connection for a url. */
public class ConnectionFactory {
    public UrlConnectionRequest createConnection(String url) {
        try {
            return new UrlConnectionRequest(url);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
