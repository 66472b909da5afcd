/*
 * Wraps one URLConnection. The constructor opens it with 15-second timeouts and no automatic
 * redirects. Headers must be added before sendRequest; after that the code, headers and body are
 * read, and endRequest disconnects.
 */
package com.google.android.gms.common.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/** One HTTP request over URLConnection; redirects are followed by HttpRequestHelper, not here. */
public class UrlConnectionRequest {
    public final URLConnection urlConnection;

    public UrlConnectionRequest(String url) throws IOException {
        urlConnection = new URL(url).openConnection();
        // Both timeouts are in milliseconds, so a stalled connect or read fails after 15 s.
        urlConnection.setConnectTimeout(15000);
        urlConnection.setReadTimeout(15000);
        // With automatic redirects off, a 3xx code and its Location header reach the caller
        // unchanged.
        if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).setInstanceFollowRedirects(false);
    }

    /** Adds a request header. */
    public void addRequestHeader(String name, String value) {
        urlConnection.addRequestProperty(name, value);
    }

    /** Sends the request. */
    public void sendRequest() throws IOException {
        urlConnection.connect();
    }

    public int readResponseCode() throws IOException {
        // A non-HTTP connection, such as a file URL, has no status line, so it is treated as 200.
        return urlConnection instanceof HttpURLConnection ? ((HttpURLConnection) urlConnection).getResponseCode() : 200;
    }

    public String readResponseHeader(String name) {
        return urlConnection.getHeaderField(name);
    }

    /** The request headers, for messages. */
    public Map<String, List<String>> listRequestHeaders() {
        try {
            return urlConnection.getRequestProperties();
        } catch (IllegalStateException connected) {
            return null;
        }
    }

    public InputStream openBody() throws IOException {
        return urlConnection.getInputStream();
    }

    /** Ends the request. */
    public void endRequest() {
        if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
    }
}
