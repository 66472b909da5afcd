/*
 * Tests LinkParser and UrlChecker against a local HttpServer that is started before each test on a
 * free port and stopped after it. One test passes the same URL to addLinkOnce twice and checks
 * that it is stored and reported once. The others run UrlChecker on the test thread with a Sink
 * callback: once on a playlist that the server sends with a fixed header, and once on an address
 * that must never be opened.
 */
package app.links;

import static org.junit.Assert.assertEquals;

import com.czm.settingview.LinksListener;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.internal.measurement.LinkCheckCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.net.UrlChecker;
import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkParserTest {
    private HttpServer server;
    private String base;

    /** Records what one check reports. */
    static class Sink implements LinkCheckCallback {
        /**
         * Every link the checker reports, in order of arrival. starts and ends count the start and
         * end callbacks, so a test can tell whether a check ran at all.
         */
        final List<LinkRecord> links = new ArrayList<>();
        int starts;
        int ends;

        @Override public void onCheckStart() { starts++; }
        @Override public void onLinkFound(LinkRecord link) { links.add(link); }
        @Override public void onCheckEnd(boolean done) { ends++; }
    }

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port. It is read back into base once the server is
        // running.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String end = StringTable.decryptTableEntry(544);
        // Four lines: two end in the suffix read from the string table and two do not. The test
        // expects exactly two links from this body.
        byte[] playlist = ("#head\nseg1" + end + "\nnote\nseg2" + end + "\n").getBytes(StandardCharsets.UTF_8);
        server.createContext("/list.m3u8", exchange -> {
            exchange.getResponseHeaders().add(StringTable.decryptTableEntry(536), StringTable.decryptTableEntry(585));
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void aLinkIsAddedOnceAndTheTabToldOnce() {
        LinkParser parser = new LinkParser();
        List list = new ArrayList();
        int[] told = {0};
        // The listener only counts its calls, so told shows how many times the tab was notified.
        LinksListener tab = links -> told[0]++;
        parser.addLinkOnce(new LinkRecord("1", "t", base + "/a.mp4", "first", base, false, null), list, tab);
        // Same URL as the first record with a different title. The list must keep the first record
        // and skip this one without notifying the tab.
        parser.addLinkOnce(new LinkRecord("1", "t", base + "/a.mp4", "again", base, false, null), list, tab);
        parser.addLinkOnce(new LinkRecord("1", "t", base + "/b.mp4", "other", base, false, null), list, tab);
        assertEquals(2, list.size());
        assertEquals("first", ((LinkRecord) list.get(0)).getLinkTitle());
        assertEquals(2, told[0]);
    }

    @Test
    public void aPlaylistGivesOneLinkPerMediaLine() {
        Sink sink = new Sink();
        // The page address is only parsed for its host family (e44), never fetched.
        new UrlChecker(new LinkParser(), base + "/list.m3u8", RuntimeEnvironment.getApplication(), sink,
                "http://" + StringTable.decryptTableEntry(44) + ".test/page", "Title").run();
        assertEquals(1, sink.starts);
        assertEquals(2, sink.links.size());
        assertEquals("seg1" + StringTable.decryptTableEntry(544), sink.links.get(0).getLinkUrl());
        assertEquals(StringTable.decryptTableEntry(419), sink.links.get(1).getLinkType());
        assertEquals(1, sink.ends);
    }

    @Test
    public void anAddressWithNoMediaMarkIsNotOpened() {
        Sink sink = new Sink();
        // Zero start and end callbacks show that the checker gave up on this address before
        // beginning a check.
        new UrlChecker(new LinkParser(), base + "/style.css", RuntimeEnvironment.getApplication(), sink, base, "Title").run();
        assertEquals(0, sink.starts);
        assertEquals(0, sink.ends);
    }
}
