/*
 * Runs SplashActivity against a local HttpServer that serves a JSON document read from
 * stubs/sdk-server with chosen keys removed, then checks which screen the splash starts and what
 * it leaves in the static holders and preferences. The static block points sdk.url at the server's
 * port before APIClient reads it. clearHolders empties the shared static state before each test,
 * and stopServer frees the port after it.
 */
package com.calterel.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.calterel.allwifirouter.AdClasses.AllCommonKeyPlace;
import com.calterel.allwifirouter.AdClasses.SkipActivity;
import com.calterel.allwifirouter.AdClasses.SplashActivity;
import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.SplashExit.StartingActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The launch: SplashActivity fetches the SDK document from a server on 127.0.0.1 (the setting
 * sdk.url points both fetches there) and routes after 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Chosen before the static block runs, because static initializers run in source order, so the
     * property below gets this port.
     */
    private static final int PORT = freePort();
    private HttpServer server;

    static {
        // Must be set before APIClient is loaded, since its BASE_URL reads the property only once,
        // when the class initializes.
        System.setProperty("sdk.url", "http://127.0.0.1:" + PORT + "/");
    }

    private static int freePort() {
        // Binding port 0 makes the system pick a free port; the socket closes on leaving the try,
        // which releases the port for serve to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void clearHolders() {
        // The holders are static and outlive a test, so without this the size checks below would
        // also count apps left by an earlier test.
        AllCommonKeyPlace.mainlist.clear();
        AllCommonKeyPlace.HotData.clear();
        AllCommonKeyPlace.AllAppData.clear();
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        Const.CF = "";
        AllCommonKeyPlace.flag = "";
        AllAdsKeyPlace.videoAds.clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the stand-in server's document, less the keys given. */
    private void serve(String... dropKeys) throws Exception {
        JSONObject document = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sdk-server/Displayrecord.php")), StandardCharsets.UTF_8));
        for (String key : dropKeys) {
            document.remove(key);
        }
        byte[] body = document.toString().getBytes(StandardCharsets.UTF_8);
        // Binds the port fixed in the static block, where sdk.url already points.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        // Context paths match by prefix and the query string is not part of the path, so the
        // request for Displayrecord.php with its parameters reaches this handler.
        server.createContext("/Displayrecord.php", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Runs the main looper while the fetches answer, for at most 10 s of real time. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms cap the wait at about 10 s; each round idles the main looper so that
        // responses posted to it are handled.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the splash, waits for what it fetches and lets 3 s pass; returns the next screen. */
    private String launch(BooleanSupplier fetched) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(fetched);
        // Advances the looper clock past the splash's 3 s delay, after which the splash must be
        // finishing and must have started its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void servedPromoAppsOpenThePromoScreenAndSettingsAreStored() throws Exception {
        serve();
        // Waits until both promo apps and the single video ad are in, so the routing after 3 s
        // runs on the parsed data.
        String next = launch(() -> AllCommonKeyPlace.mainlist.size() == 2 && AllAdsKeyPlace.videoAds.size() == 1);

        assertEquals(SkipActivity.class.getName(), next);
        assertEquals("Speed Meter", AllCommonKeyPlace.mainlist.get(0).getAppname());
        assertEquals("Signal Finder", AllCommonKeyPlace.mainlist.get(1).getAppname());
        assertEquals("1", AllCommonKeyPlace.flag);
        assertEquals("1", Const.CF);
        // hotlinks lead the merged list, and only they go into the SDK ad list
        assertEquals("Signal Finder", Const.crossPlatformData.get(0).getAppName());
        assertEquals(2, Const.crossPlatformData.size());
        assertEquals(1, Const.sdkAdData.size());
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
        assertEquals("am-inter", preferences.getString("AM_INTERTITIAL", null));
        assertEquals("fb-banner", preferences.getString("FB_BANNER_HOME", null));
    }

    @Test
    public void aMissingKeyStopsTheParsingThatFollowsIt() throws Exception {
        serve("Cross_platform_data");
        // With no promo app to wait for, it waits for the flag and the video ad, which the test
        // expects to be read even without Cross_platform_data.
        String next = launch(() -> "1".equals(AllCommonKeyPlace.flag) && AllAdsKeyPlace.videoAds.size() == 1);

        // All_hotlink is served but comes after the missing key, so no promo app is read
        assertEquals(StartingActivity.class.getName(), next);
        assertTrue(AllCommonKeyPlace.HotData.isEmpty());
        assertTrue(AllCommonKeyPlace.mainlist.isEmpty());
    }

    @Test
    public void withNothingListeningTheStartScreenOpens() throws Exception {
        // serve is not called, so nothing listens on the port; the fetches fail, and waitFor
        // returns at once because its condition is already true.
        assertEquals(StartingActivity.class.getName(), launch(() -> true));
        assertTrue(AllCommonKeyPlace.mainlist.isEmpty());
    }
}
