/*
 * Installs CrashMonitor against a local HTTP server and feeds it one exception through
 * uncaughtException. The server's /upload handler inflates a gzip body when the header says so,
 * keeps the text and releases a latch. The test can then wait for the upload and search the
 * multipart body for the report file, the exception, the crash type and the aid field. The default
 * handler in place before is swapped for a recorder and put back in finally, so the test never
 * ends the JVM. Afterwards it polls the crash directory until it is empty and counts one row in
 * npth_log.
 */
package com.ralnevan.insight.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.ralnevan.insight.LocationHelper;
import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.db.LogDbHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorTest {

    @Test
    public void recordsACrashAndHandsItToTheUpload() throws Exception {
        AtomicReference<String> upload = new AtomicReference<>();
        CountDownLatch received = new CountDownLatch(1);
        // Port 0 lets the OS pick a free port; the real port is read back when building the upload
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Only gzip-encoded bodies are inflated; other bodies are kept as sent.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            upload.set(new String(body, StandardCharsets.UTF_8));
            // Length 2 matches the two bytes of the body written below.
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            received.countDown();
        });
        server.start();
        // Kept so it can be restored in finally.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // Installed before CrashMonitor, so it is the handler the monitor finds; it records what
        // reaches it instead of ending the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.set(throwable));
        try {
            Context context = RuntimeEnvironment.getApplication();
            CrashMonitor monitor = CrashMonitor.install(context, "10001",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
            PermissionFlags.setStatus(PermissionFlags.STATUS_ALLOWED);
            // install must have made the monitor the default handler.
            assertSame(monitor, Thread.getDefaultUncaughtExceptionHandler());

            RuntimeException crash = new IllegalStateException("boom");
            monitor.uncaughtException(Thread.currentThread(), crash);
            assertSame("the earlier handler still ends the app", crash, passedOn.get());

            // Waits up to 20 seconds on the latch for the server to receive the upload.
            assertTrue(received.await(20, TimeUnit.SECONDS));
            String body = upload.get();
            assertTrue(body.contains("name=\"file\"; filename=\"launch_"));
            assertTrue(body.contains("IllegalStateException: boom"));
            assertTrue(body.contains("\"crash_type\":\"launch\""));
            assertTrue(body.contains("name=\"aid\""));

            File crashDir = LocationHelper.getInstance().getCrashDir();
            // Deletion can trail the upload, so the directory is polled every 50 ms for up to 10
            // seconds before asserting.
            long until = System.currentTimeMillis() + 10000;
            while (crashDir.list().length > 0 && System.currentTimeMillis() < until) {
                Thread.sleep(50);
            }
            assertEquals("a delivered report is deleted", 0, crashDir.list().length);
            assertEquals("and logged", 1, DatabaseUtils.queryNumEntries(
                    new LogDbHelper(context).getReadableDatabase(), "npth_log"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            server.stop(0);
        }
    }
}
