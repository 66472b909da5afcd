/*
 * Runnable that tests a URL against a string array resource. On a match it opens a connection and
 * routes it, based on one response header, to one of two LinkParser handlers, or logs why it did
 * neither. Without a match, run returns silently and fires no callback. The enabled and
 * lastChecked fields are not read by run.
 */
package app.net;

import android.content.Context;
import android.util.Log;

import com.ccoovd.weeeew.R;
import com.google.android.gms.internal.measurement.LinkCheckCallback;

import app.links.LinkParser;

import app.strings.StringTable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class UrlChecker implements Runnable {

    public final String url;
    public final String referrer;
    public final Context appContext;
    public final LinkCheckCallback callback;
    public final String source;
    public final LinkParser owner;
    public boolean enabled;
    public long lastChecked;

    public UrlChecker(LinkParser owner, String url, Context appContext, LinkCheckCallback callback, String referrer, String source) {
        this.owner = owner;
        this.url = url;
        this.appContext = appContext;
        this.callback = callback;
        this.referrer = referrer;
        this.source = source;
        this.enabled = true;
        this.lastChecked = 1824252191;
    }

    public void run() {
        boolean ok = false;
        // Only the URL is lowercased. Array entries are compared as stored, so an entry with
        // uppercase letters never matches.
        final String loURL = url.toLowerCase();
        for(String nu:appContext.getResources().getStringArray(R.array.cdvpomi)) {
            if(loURL.contains(nu)) {
                ok = true;
                break;
            }
        }
        if(ok) {
            // Once the URL matches, onCheckStart runs before any network work and onCheckEnd(true) runs
            // after every outcome.
            callback.onCheckStart();

            // cw stays null when the URL is malformed or opening the connection fails, because
            // MalformedURLException is an IOException. If connect alone fails, cw is still set and
            // its header lookup runs.
            URLConnection cw = null;
            // run blocks on network I/O here. On Android it must run off the main thread.
            try {
                URL url_ = new URL(url);
                cw = url_.openConnection();
                cw.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String t = StringTable.decryptTableEntry(358);
            if(cw!=null) {
                String ct = cw.getHeaderField(StringTable.decryptTableEntry(536));
                if(ct!=null) {
                    // The header value is lowercased, so the table entries below only match when
                    // they are stored in lowercase.
                    ct = ct.toLowerCase();
                    // The first pair is tested as substrings, and before the second. The second
                    // pair needs an exact match, so a value with extra text falls through to the
                    // log branch unless it contains one of the first pair.
                    if(ct.contains(StringTable.decryptTableEntry(571)) || ct.contains(StringTable.decryptTableEntry(664))) LinkParser.resolveMediaLink(owner, cw, referrer, source, ct, callback);
                    else if(ct.equals(StringTable.decryptTableEntry(585)) || ct.equals(StringTable.decryptTableEntry(636))) LinkParser.parseMediaLinks(owner, cw, referrer, source, ct, callback);
                    else Log.i(t,(StringTable.decryptTableEntry(569)+ct));
                }
                else Log.i(t,(StringTable.decryptTableEntry(463)));
            }
            else Log.i(t,(StringTable.decryptTableEntry(81)));

            // The connection is released once its handler is done. Reports true even when no
            // handler ran.
            if (cw instanceof HttpURLConnection) ((HttpURLConnection) cw).disconnect();
            callback.onCheckEnd(true);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getLastChecked() {
        return lastChecked;
    }

    public void setLastChecked(long lastChecked) {
        this.lastChecked = lastChecked;
    }
}
