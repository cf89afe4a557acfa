/*
 * Sends ten messages, 200 ms apart, to a loopback port that nothing listens on. It counts threads
 * whose names start with RxIoScheduler- before and after the sends. Fewer than three new threads
 * shows that sends reuse pooled io threads instead of each keeping one.
 */
package com.cyrotec.mutone.websocket.rj_websocket;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;

/** The barrage's sends: each runs on a pooled io thread and hands it back when done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxWebSocketUtilTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void sendsOneAfterAnotherReuseTheirThread() throws Exception {
        int port;
        // Binding port 0 gets a free port, and the try block closes the socket again, so every
        // send's connection to it is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        int before = ioThreads();
        for (int i = 0; i < 10; i++) {
            RxWebSocketUtil.getInstance().asyncSend("ws://127.0.0.1:" + port, "barrage " + i);
            // The pause gives each send time to finish and hand its thread back before the next
            // one starts.
            Thread.sleep(200);
        }
        // Up to two extra threads are tolerated, for example one still being released.
        assertTrue(ioThreads() - before < 3);
    }

    private static int ioThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // RxIoScheduler- is the name prefix that RxJava's io scheduler gives its threads.
            if (thread.getName().startsWith("RxIoScheduler-")) count++;
        }
        return count;
    }
}
