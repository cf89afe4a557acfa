package com.cyrotec.mutone.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.bean.HttpUrls;

import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/**
 * Test helper of part J: the server stand-in, set as the app's server (ServerInterceptor's setting,
 * which bean.HttpUrls follows) before the older screens read their addresses, and a wait that runs
 * the main looper, where xUtils delivers its answers.
 */
final class OldServer {

    private static StubServer server;

    private OldServer() {
    }

    static synchronized void start() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty(ServerInterceptor.SETTING, server.url());
        }
        // HttpUrls reads its addresses once, from the setting as it is then (every stand-in serves
        // the same routes and seeds, so one set before by another test serves these tests too)
        HttpUrls.LOGIN.length();
    }

    /** The stand-in's data, for a test to add its own rows. */
    static Store store() {
        start();
        return server.store();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
