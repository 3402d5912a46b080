/*
 * Checks LauncherActivity's start-up. It asks a local HTTP server for ad configuration, keeps the
 * result in AdConfig, then starts MainActivity and finishes. launchToMain asserts that handover.
 * The tests cover the first request by package name, a launch brought to the front, a failing
 * server, and stored channel configs that decide whether ads close.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norrenor.eliloi.eywhc.activity.LauncherActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestBase {

    private static LauncherActivity launchToMain() {
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return launcher;
    }

    @Test
    public void firstLaunchAsksConfigByPackageNameAndOpensMain() throws Exception {
        startServer("stubs/config-server.json");
        // Before any launch, the key asked for is "1".
        assertEquals("1", AdConfig.getConfigKey());
        launchToMain();
        // The package's config stored the channel configs, so the next launch asks by key.
        assertEquals("eywhc-vivo", AdConfig.getConfigKey());
        // The stored channel config also supplies the splash ad code id.
        assertEquals("820000001", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.adClosed);
        assertEquals(1, AdConfig.adMode);
    }

    @Test
    public void launchBroughtToFrontFinishesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = launch(LauncherActivity.class, intent);
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void failingServerIsAskedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Binds the same loopback PORT the app requests, in place of the config server.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        failing.createContext("/m/", exchange -> {
            calls.incrementAndGet();
            // A 500 status with length -1 sends no body, so every request under /m/ fails.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            launchToMain();
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so later tests can
            // bind it.
            failing.stop(0);
        }
        // The launcher sends three requests and then gives up and opens MainActivity anyway.
        assertEquals(3, calls.get());
        assertTrue("no splash code id closes the ads", AdConfig.adClosed);
    }

    @Test
    public void storedChannelConfigIsAskedByItsKey() throws Exception {
        startServer("src/test/resources/config-test.json");
        // Version "1.1" of the app's channel with status "0" closes the ads.
        AdConfig.setVivoConfig("closed-key,820000001,820000002,820000003");
        launchToMain();
        assertTrue(AdConfig.adClosed);
        assertEquals(0, AdConfig.adMode);

        // closeAd 1 closes them whatever the version.
        AdConfig.adClosed = false;
        AdConfig.setVivoConfig("closead-key,820000001,820000002,820000003");
        launchToMain();
        assertTrue(AdConfig.adClosed);
        assertEquals(1, AdConfig.adMode);
    }
}
