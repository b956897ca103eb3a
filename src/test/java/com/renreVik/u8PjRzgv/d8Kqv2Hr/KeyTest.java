/*
 * Robolectric tests of PriKey and PubKey. Before each test, setUp hands in the application Context
 * and clears the cached public key. A local HttpServer plays the key server and counts its
 * requests in hits, and tearDown stops it after each test. The tests cover private key generation,
 * replacement and expiry, and public key fetching, caching, retries on failure and interruption.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.Constant;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.DBHelper;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.key.PriKey;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.key.PubKey;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyTest {
    private HttpServer server;
    /**
     * JUnit creates a new test instance for each test, so this count starts at 0 every time.
     */
    private int hits;

    @Before
    public void setUp() {
        CoreContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Without this, a key cached by an earlier test would be returned with no request, which
        // would break the hits counts.
        PubKey.getInstance().set_key(null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    // a key server that fails its first `failures` requests, then answers "key<n>" for the n-th
    private String startServer(int port, int failures) throws Exception {
        // With port 0 the system picks a free port, and the returned URL carries the port actually
        // used.
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sdk/getFK", exchange -> {
            // hits is raised before the status is chosen. With failures = 22, requests 1 to 22 get
            // 500 and request 23 gets 200 with "key23".
            byte[] body = ("key" + ++hits).getBytes();
            // A 500 status makes getInputStream throw, so ConnectionHelper.httpGet returns null
            // for that attempt.
            exchange.sendResponseHeaders(hits > failures ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Test
    public void priKeyIsKeptUntilReplaced() {
        String key = PriKey.getInstance().get_key();
        assertTrue(key.startsWith("sns"));
        // A generated key is "sns" followed by 13 more characters, 16 in all.
        assertEquals(16, key.length());
        assertEquals(key, PriKey.getInstance().get_key());
        PriKey.getInstance().set_key("mine");
        assertEquals("mine", PriKey.getInstance().get_key());
    }

    @Test
    public void expiredPriKeyIsRenewedAndSetKeyKeepsTheDeadline() throws Exception {
        PriKey pri = PriKey.getInstance();
        pri.get_key();
        Field time = PriKey.class.getDeclaredField("_time");
        time.setAccessible(true);
        // Reflection moves the private deadline into the past, so the next get_key treats the key
        // as expired.
        time.set(pri, "2000-01-01 00:00:00");
        pri.set_key("mine");
        String renewed = pri.get_key();
        // set_key after the deadline has passed does not extend it, so the next get_key still
        // renews the key and drops "mine".
        assertNotEquals("mine", renewed);
        assertTrue(renewed.startsWith("sns"));
        assertNotEquals("2000-01-01 00:00:00", time.get(pri));
    }

    @Test
    public void pubKeyComesFromTheSettingAndIsCached() throws Exception {
        new DBHelper().setDeviceInfoValueToDB(Constant.DEVICEINFOKEY_SERVERIP, startServer(0, 0));
        assertEquals("key1", PubKey.getInstance().get_key());
        assertEquals("key1", PubKey.getInstance().get_key());
        assertEquals(1, hits);
        PubKey.getInstance().set_key("mine");
        assertEquals("mine", PubKey.getInstance().get_key());
    }

    @Test
    public void emptySettingUsesTheDefaultUrl() throws Exception {
        // No serverip value is stored here, so PubKey falls back to Constant.URL_SDK[0], and the
        // server binds to that URL's port.
        startServer(URI.create(Constant.URL_SDK[0]).getPort(), 0);
        assertEquals("key1", PubKey.getInstance().get_key());
    }

    @Test
    public void failedFetchIsRetriedThenLeftEmptyForTheNextCall() throws Exception {
        new DBHelper().setDeviceInfoValueToDB(Constant.DEVICEINFOKEY_SERVERIP, startServer(0, 22));
        assertNull(PubKey.getInstance().get_key());
        // One get_key made all 22 attempts, each failing, before giving up with null.
        assertEquals(22, hits);
        // The null is not cached, so the next call fetches again and request 23 succeeds.
        assertEquals("key23", PubKey.getInstance().get_key());
    }

    @Test
    public void interruptStopsTheRetries() throws Exception {
        new DBHelper().setDeviceInfoValueToDB(Constant.DEVICEINFOKEY_SERVERIP, startServer(0, 99));
        // With the interrupt flag already set, PubKey stops after the first failed request.
        Thread.currentThread().interrupt();
        assertNull(PubKey.getInstance().get_key());
        // Thread.interrupted shows the flag is still set after get_key, and it also clears the
        // flag so later tests run normally.
        assertTrue(Thread.interrupted());
        assertEquals(1, hits);
    }
}
