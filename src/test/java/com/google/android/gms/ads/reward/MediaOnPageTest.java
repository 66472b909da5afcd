/*
 * A loopback HttpServer with four contexts is started before each test and stopped after it. The
 * test opens hsibhy on the page, then replays what a WebView would do: it fetches the HTML and
 * passes every src attribute to the tab's WebViewClient.onLoadResource. It then idles the main
 * looper until the browser's link list holds two items. Finally it checks their URLs, size text
 * and titles, and the tab's media counter.
 */
package com.google.android.gms.ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.google.android.finsky.LinkRecord;
import com.jeremyfeinstein.hsibhy;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.StringTable;

/**
 * A page served on loopback whose resources include two media files (one of them twice) and an
 * image: the tab's WebViewClient hands each resource to the link parser, and the media end up
 * once each in the browser's items.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaOnPageTest {
    private HttpServer server;
    private String base;

    /**
     * Registers a fixed response for one path. The header names come from the string table, and a
     * null type or size leaves that header out, as for the page and the image. The exact body
     * length is sent in sendResponseHeaders.
     */
    private void serve(String path, String type, String size, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            if (type != null) exchange.getResponseHeaders().add(StringTable.decryptTableEntry(536), type);
            if (size != null) exchange.getResponseHeaders().add(StringTable.decryptTableEntry(67), size);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the real port once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // clip.mp4 appears twice, once as a video src and once through a source tag, so the parser
        // has to drop the duplicate for the list to end at two items.
        serve("/page.html", null, null, "<html><body><video src=\"/clip.mp4\"></video><img src=\"/logo.png\">"
                + "<video><source src=\"/clip.mp4\"></video><video src=\"/movie.mp4\"></video></body></html>");
        // The size header values 2048 and 5000000 differ from the short bodies, so the later
        // size-text checks show that the size is taken from the header.
        serve("/clip.mp4", StringTable.decryptTableEntry(571), "2048", "clip");
        serve("/movie.mp4", StringTable.decryptTableEntry(664), "5000000", "movie");
        serve("/logo.png", null, null, "png");
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void eachMediaResourceOfThePageIsListedOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hsibhy.class)
                .putExtra(StringTable.decryptTableEntry(444), base + "/page.html");
        hsibhy activity = Robolectric.buildActivity(hsibhy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        hsiemv tab = (hsiemv) activity.getFragments().get(0);
        WebViewClient client = shadowOf(tab.pageView).getWebViewClient();

        // What the WebView would do: fetch the page and load each resource it names.
        String html;
        try (InputStream in = new URL(base + "/page.html").openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Four matches are fed in page order: /clip.mp4, /logo.png, /clip.mp4 again and
        // /movie.mp4, each prefixed with base.
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(html);
        while (src.find()) client.onLoadResource(tab.pageView, base + src.group(1));

        List items = activity.getLinkItems();
        // The loop polls for up to 100 × 50 ms = 5 s and relies on items being the same list
        // object that the browser keeps filling. The extra 500 ms wait afterwards gives a late
        // third entry time to arrive and fail the size check.
        for (int i = 0; i < 100 && items.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, items.size());
        LinkRecord clip = (LinkRecord) items.get(0);
        LinkRecord movie = (LinkRecord) items.get(1);
        // Arrival order is not fixed, so the two records are swapped when the first one is the
        // movie.
        if (clip.getLinkUrl().endsWith("movie.mp4")) { LinkRecord t = clip; clip = movie; movie = t; }
        assertEquals(base + "/clip.mp4", clip.getLinkUrl());
        assertEquals("2048", clip.getSizeText());
        // Each link is named after the page title; a prefixed type gets e578 before it.
        String title = tab.pageView.getTitle();
        assertTrue(clip.getLinkTitle(), clip.getLinkTitle().startsWith(title));
        assertEquals(base + "/movie.mp4", movie.getLinkUrl());
        assertEquals("5000000", movie.getSizeText());
        assertTrue(movie.getLinkTitle(), movie.getLinkTitle().startsWith(StringTable.decryptTableEntry(578) + title));
        // The counter shows the two distinct media; the image and the repeated clip are not
        // counted.
        assertEquals("2", tab.mediaCount.getText().toString());
    }
}
