/*
 * Robolectric tests of SocketService under a plain Application, each with a loopback host on
 * SocketService.HOST_PORT or with none. The service is bound by calling onBind directly. It
 * connects and starts its listener off the binding thread, which the tests find through the
 * private mSockThread field and join for up to 5 s. The tests check that the listener ends when
 * the host closes, when no host listens and when the service is destroyed, and that onBind returns
 * within 2 s while the host's accept queue is full.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.StrictMode;

import com.cyrotec.mutone.StartTests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** The older socket service: bound, it connects to the host at the server setting's host, greets it and listens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketServiceTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @After
    public void noDeathPolicy() {
        // the service's VM policy kills the process at any leaked closable, in the later tests too
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
    }

    @Test
    public void stopsListeningWhenTheHostClosesTheConnection() throws Exception {
        try (ServerSocket host = new ServerSocket(SocketService.HOST_PORT, 1, InetAddress.getLoopbackAddress())) {
            SocketService service = Robolectric.buildService(SocketService.class).create().get();
            service.onBind(new Intent());
            // Closing the accepted connection when this block ends gives the listener end of
            // stream.
            try (Socket connection = host.accept()) {
                connection.getInputStream().read(new byte[64]); // the greeting
            }
            Thread listener = listener(service);
            listener.join(5000);
            assertFalse(listener.isAlive());
        }
    }

    @Test
    public void stopsListeningWhenNoHostAnswers() throws Exception {
        // No host is opened on HOST_PORT in this test, so the service's connect finds no listener.
        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        service.onBind(new Intent());
        Thread listener = listener(service);
        listener.join(5000);
        assertFalse(listener.isAlive());
    }

    @Test
    public void stopsListeningWhenDestroyed() throws Exception {
        try (ServerSocket host = new ServerSocket(SocketService.HOST_PORT, 1, InetAddress.getLoopbackAddress())) {
            ServiceController<SocketService> controller = Robolectric.buildService(SocketService.class).create();
            controller.get().onBind(new Intent());
            try (Socket connection = host.accept()) {
                connection.getInputStream().read(new byte[64]); // the greeting; the host keeps the connection
                Thread listener = listener(controller.get());
                // The connection stays open here, so only destroying the service can end the
                // listener.
                controller.destroy();
                listener.join(5000);
                assertFalse(listener.isAlive());
            }
        }
    }

    @Test
    public void bindReturnsWhileTheHostIsSlowToAnswer() throws Exception {
        try (ServerSocket host = new ServerSocket(SocketService.HOST_PORT, 1, InetAddress.getLoopbackAddress())) {
            // the host accepts nothing yet and its queue fills: a further connect waits for it
            List<Socket> queued = new ArrayList<>();
            try {
                // Each connect waits up to 500 ms; the loop stops at the first one that times out,
                // once the queue is full.
                while (true) {
                    Socket socket = new Socket();
                    socket.connect(host.getLocalSocketAddress(), 500);
                    queued.add(socket);
                }
            } catch (SocketTimeoutException full) {
            }
            SocketService service = Robolectric.buildService(SocketService.class).create().get();
            long start = System.nanoTime();
            service.onBind(new Intent());
            // 2_000_000_000 ns is 2 s; onBind must return without waiting for its connect to be
            // accepted.
            assertTrue(System.nanoTime() - start < 2_000_000_000L);
            // Each queued client is closed and its pending connection accepted, which frees the
            // queue for the service's connect.
            for (Socket socket : queued) {
                socket.close();
                host.accept().close();
            }
            host.accept().close(); // the service's connection, once the host has room
            // Closing the service's accepted connection lets its listener end, and joining keeps
            // that listener from running into the next test.
            listener(service).join(5000);
        }
    }

    /**
     * This polls every 10 ms for up to 5 s until the field is set, and returns null if it never
     * is.
     */
    private static Thread listener(SocketService service) throws Exception {
        Field thread = SocketService.class.getDeclaredField("mSockThread");
        thread.setAccessible(true);
        // the service connects and starts its listener off the binding thread
        for (long end = System.currentTimeMillis() + 5000; thread.get(service) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        return (Thread) thread.get(service);
    }
}
