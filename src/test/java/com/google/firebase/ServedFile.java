package com.google.firebase;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The download tests' file, served on 127.0.0.1 under any path but one containing "missing" (404). Ranges ("bytes=N-") are honoured;
 * with hold, a response from byte 0 slows to a trickle after half the body until gate is opened.
 */
public class ServedFile {
    public final byte[] body;
    public final HttpServer server;
    public final CountDownLatch gate = new CountDownLatch(1);

    public ServedFile(int size, boolean hold) throws IOException {
        body = new byte[size];
        new Random(size).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().contains("missing")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
            if (from > 0) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (size - 1) + "/" + size);
            }
            exchange.sendResponseHeaders(from > 0 ? 206 : 200, size - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // held: after half the body, 1 KB each 50 ms until the gate opens
                for (int pos = from, n; pos < size; pos += n) {
                    boolean trickle = hold && from == 0 && pos >= size / 2 && gate.getCount() > 0;
                    n = trickle ? Math.min(1024, size - pos) : hold && pos < size / 2 ? size / 2 - pos : size - pos;
                    out.write(body, pos, n);
                    out.flush();
                    if (trickle) {
                        Thread.sleep(50);
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the client went away (paused)
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }
}
