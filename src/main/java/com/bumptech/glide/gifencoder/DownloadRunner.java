package com.bumptech.glide.gifencoder;

import android.text.TextUtils;

import androidx.cardview.hsihig;
import androidx.core.internal.view.hsiiaw;
import androidx.legacy.widget.hsiieq;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.hsihvk;
import com.google.android.gms.common.internal.hsihei;
import com.google.android.gms.dynamite.descriptors.com.google.hsiijy;
import com.google.android.gms.dynamite.hsihtc;
import com.google.android.material.chip.hsiieo;

import app.dynamite.builder.FetchTaskBuilder;
import app.net.ProgressListener;
import app.util.HttpRequestHelper;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One download run on the service side: connects (resuming from the bytes already in the temp file
 * with a Range request), follows redirects, fetches into the temp file, retries I/O failures up to
 * the allowed count, and reports each step through hsiieq, which renames the file when complete.
 */
public class DownloadRunner implements Runnable, ProgressListener {
    public final hsihig hsimuu;
    public final hsihvk hsimuv;
    public final hsiieq hsimuw;
    public final int hsimux;
    public volatile boolean hsimuy;
    public volatile hsiijy hsimvb;

    public DownloadRunner(hsiiaw builder) {
        hsimuu = builder.hsimuk;
        hsimuv = builder.hsimul;
        hsimux = builder.hsimur;
        hsimuw = new hsiieq(hsimuu, builder.hsimur, builder.hsimun, builder.hsimuo);
    }

    public int hsimuz() {
        return hsimuu.hsihlp();
    }

    /** Pause: the fetch stops at its next read, and reports no more progress from now on. */
    public void hsimva() {
        hsimuy = true;
        hsimuw.hsiiif();
        if (hsimvb != null) hsimvb.hsimui();
    }

    @Override
    public void run() {
        hsimuw.hsiiie();
        if (hsimuy) {
            hsimuw.hsiiig();
            return;
        }
        hsimuw.hsiiij();
        int retriesLeft = hsimux;
        try {
            while (true) {
                try {
                    fetch();
                    if (hsimuy) {
                        hsimuw.hsiiif();
                        hsimuw.hsiiig();
                    } else {
                        hsimuw.hsiiif();
                        hsimuw.hsiiii();
                    }
                    return;
                } catch (Exception e) {
                    if (hsimuy) {
                        hsimuw.hsiiif();
                        hsimuw.hsiiig();
                        return;
                    }
                    if (e instanceof IOException && retriesLeft > 0) {
                        hsimuw.hsiiib(e, --retriesLeft);
                        continue;
                    }
                    hsimuw.hsiiif();
                    hsimuw.hsiiih(e);
                    return;
                }
            }
        } catch (Exception e) {
            hsimuw.hsiiih(e);
        }
    }

    /** One connection: from the stored byte count when the temp file holds it, else from 0. */
    public void fetch() throws IOException, IllegalAccessException {
        String temp = hsimuu.hsihzr();
        long soFar = hsimuu.hsihzn();
        if (temp == null || soFar <= 0 || new File(temp).length() < soFar) soFar = 0;
        Map<String, List<String>> headers = new HashMap<>();
        if (hsimuv != null) headers.putAll(hsimuv.hsimsn());
        if (soFar > 0) {
            headers.put("Range", single("bytes=" + soFar + "-"));
            if (hsimuu.hsiifs() != null) headers.put("If-Match", single(hsimuu.hsiifs()));
        }
        hsihei connection = HttpRequestHelper.createRequest(headers, hsimuu.hsihzt());
        connection.hsihep();
        connection = HttpRequestHelper.followRedirects(headers, connection, null);
        int code = connection.hsihes();
        if (soFar > 0 && (code == 412 || code == 416)) {
            // The stored part no longer matches the file on the server: start over.
            connection.hsiheo();
            hsimuu.hsihqz(0);
            hsimuu.hsihrc(null);
            fetch();
            return;
        }
        if (code != 200 && code != 206) {
            connection.hsiheo();
            throw new IllegalStateException(String.valueOf(code));
        }
        boolean resumed = code == 206 && soFar > 0;
        if (!resumed) {
            soFar = 0;
            hsimuu.hsihrc(null);
        }
        long length = -1;
        String lengthHeader = connection.hsihet("Content-Length");
        if (lengthHeader != null) try {
            length = Long.parseLong(lengthHeader.trim());
        } catch (NumberFormatException ignore) {
        }
        long total = length < 0 ? -1 : soFar + length;
        String fileName = hsimuu.hsihzu() ? fileName(connection) : null;
        hsimuw.hsiihg(resumed, total, connection.hsihet("ETag"), fileName);
        temp = hsimuu.hsihzr();
        File tempFile = new File(temp);
        if (tempFile.getParentFile() != null) tempFile.getParentFile().mkdirs();
        hsimuu.hsihqz(soFar);
        if (!resumed && tempFile.exists()) tempFile.delete();
        if (!hsimuw.hsiihq()) hsimuw.hsiiil();
        hsimvb = new FetchTaskBuilder().setConnection(connection).setRange(new hsihtc(soFar, soFar, -1))
                .setProgressCallback(this).setKey(temp).setVisible(false).setDownloadId(hsimuz()).setPartIndex(0).build();
        if (hsimuy) hsimvb.hsimui();
        hsimvb.hsimuj();
        // A body that ended before the promised length is a broken transfer, retried like one.
        if (!hsimuy && total > 0 && hsimuu.hsihzn() < total) throw new java.io.EOFException(hsimuu.hsihzn() + "/" + total);
    }

    public static List<String> single(String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }

    /** The name a folder download is saved under: the server's, else the url's last segment. */
    public String fileName(hsihei connection) {
        if (hsimuu.hsilax() != null) return hsimuu.hsilax();
        String disposition = connection.hsihet("Content-Disposition");
        if (disposition != null) {
            int at = disposition.indexOf("filename=");
            if (at >= 0) return disposition.substring(at + 9).replace("\"", "").trim();
        }
        String url = connection.hsimtn.getURL().getPath();
        String name = url.substring(url.lastIndexOf('/') + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignore) {
        }
        return TextUtils.isEmpty(name) ? EngineUtils.digest(hsimuu.hsihzt()) : name;
    }

    @Override
    public void onProgress(hsiieo part, long start, long end) {
    }

    @Override
    public void onBytesRead(long bytes) {
        hsimuw.hsiihz(bytes);
    }

    @Override
    public boolean handleError(Exception e) {
        return e instanceof IOException;
    }

    @Override
    public void onFailure(Exception e) {
        hsimuw.hsiiih(e);
    }

    @Override
    public void onWarning(Exception e) {
        hsimuw.hsiiib(e, 0);
    }

    /** The output was synced: store the byte count. */
    @Override
    public void onComplete() {
        EngineComponents.hsihhv().hsiiab().hsihjf(hsimuz(), hsimuu.hsihzn());
    }
}
