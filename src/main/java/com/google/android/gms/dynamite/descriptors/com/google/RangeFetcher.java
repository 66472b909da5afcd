package com.google.android.gms.dynamite.descriptors.com.google;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.gms.dynamite.ByteRange;
import com.google.android.material.chip.ConnectionTask;

import androidx.cardview.hsihzy;

import app.config.RuntimeConfig;
import app.net.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one connection's body into the output file at its range, reporting bytes as they come and
 * syncing the output (then onComplete) at most every 2 s or 64 KB (RuntimeConfig).
 */
public class RangeFetcher {
    public final UrlConnectionRequest hsimtz;
    public final ByteRange hsimua;
    public final ConnectionTask hsimub;
    public final int hsimuc;
    public final int hsimud;
    public final boolean hsimue;
    public final ProgressListener hsimuf;
    public final String hsimug;
    public volatile boolean hsimuh;

    public RangeFetcher(UrlConnectionRequest connection, ByteRange range, ConnectionTask part, Integer id, Integer index, Boolean wifiRequired,
                  ProgressListener callback, String path, Object unused) {
        hsimtz = connection;
        hsimua = range;
        hsimub = part;
        hsimuc = id;
        hsimud = index;
        hsimue = wifiRequired;
        hsimuf = callback;
        hsimug = path;
    }

    public void hsimui() {
        hsimuh = true;
    }

    /** Runs the read loop; returns when the body ends or the fetch is paused. */
    public void hsimuj() throws IOException {
        RuntimeConfig config = RuntimeConfig.getInstance();
        hsihzy out = EngineComponents.components().openOutput(new File(hsimug));
        InputStream in = null;
        long unsynced = 0, lastSync = System.currentTimeMillis();
        try {
            out.hsiigv(hsimua.hsimtw);
            in = hsimtz.hsihev();
            byte[] buffer = new byte[8192];
            int n;
            while (!hsimuh && (n = in.read(buffer)) != -1) {
                out.hsiiqu(buffer, 0, n);
                hsimua.hsimtw += n;
                unsynced += n;
                hsimuf.onBytesRead(n);
                long now = System.currentTimeMillis();
                if (unsynced >= config.syncMinBytes || now - lastSync >= config.syncMinMillis) {
                    out.hsiigx();
                    hsimuf.onComplete();
                    unsynced = 0;
                    lastSync = now;
                }
            }
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            throw e;
        } finally {
            out.hsiigx();
            hsimuf.onComplete();
            out.hsiiqq();
            if (in != null) try {
                in.close();
            } catch (IOException ignore) {
            }
            hsimtz.hsiheo();
        }
        if (!hsimuh) hsimuf.onProgress(hsimub, hsimua.hsimtv, hsimua.hsimtw);
    }
}
