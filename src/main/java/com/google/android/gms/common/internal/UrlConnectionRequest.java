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
    public final URLConnection hsimtn;

    public UrlConnectionRequest(String url) throws IOException {
        hsimtn = new URL(url).openConnection();
        hsimtn.setConnectTimeout(15000);
        hsimtn.setReadTimeout(15000);
        if (hsimtn instanceof HttpURLConnection) ((HttpURLConnection) hsimtn).setInstanceFollowRedirects(false);
    }

    /** Adds a request header. */
    public void hsihem(String name, String value) {
        hsimtn.addRequestProperty(name, value);
    }

    /** Sends the request. */
    public void hsihep() throws IOException {
        hsimtn.connect();
    }

    public int hsihes() throws IOException {
        return hsimtn instanceof HttpURLConnection ? ((HttpURLConnection) hsimtn).getResponseCode() : 200;
    }

    public String hsihet(String name) {
        return hsimtn.getHeaderField(name);
    }

    /** The request headers, for messages. */
    public Map<String, List<String>> hsiheu() {
        try {
            return hsimtn.getRequestProperties();
        } catch (IllegalStateException connected) {
            return null;
        }
    }

    public InputStream hsihev() throws IOException {
        return hsimtn.getInputStream();
    }

    /** Ends the request. */
    public void hsiheo() {
        if (hsimtn instanceof HttpURLConnection) ((HttpURLConnection) hsimtn).disconnect();
    }
}
