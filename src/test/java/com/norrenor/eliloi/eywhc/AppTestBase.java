package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import configserver.ConfigServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the config server stand-in on this machine. The server's
 * port is taken once per JVM, since ApiConfig.baseUrl reads the setting once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final int PORT;

    static {
        String port = System.getProperty("eywhc.test.port");
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("eywhc.test.port", port);
            System.setProperty("eywhc.baseUrl", "http://127.0.0.1:" + port + "/m/");
        }
        PORT = Integer.parseInt(port);
    }

    private ConfigServer server;

    /** Starts the config server with a data file of stubs/ or of the test resources. */
    protected void startServer(String dataFile) throws IOException {
        server = new ConfigServer(PORT, new File(dataFile));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds, waiting for background threads too. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity that this one starts. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
