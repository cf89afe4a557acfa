/*
 * Robolectric tests that run SocketPayService against a ServerSocket on the loopback address. The
 * socket's port is saved in the shared preferences under port before the service is created, so
 * the service connects there. Each test accepts the service's connection and reads its first bytes
 * as the login. The last test also binds the service for the pay code screen, writes two paid
 * frames in one write, and checks that the pay success screen starts with the first frame's amount
 * and name. Both accept and read time out after 20000 ms, so a service that never connects or
 * never sends fails the test instead of hanging it.
 */
package com.cyrotec.mutone.socket_pay.service;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.pay.inner.paysuccess.PaySuccessActivity;
import com.cyrotec.mutone.socket.dao.Json_0x0202;
import com.cyrotec.mutone.socket.dao.TcpJsonMessage;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8202;
import com.cyrotec.mutone.socket_pay.SocketPayActivity;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The pay socket: the service connects to the pay socket on the server that the setting names
 * (this machine here, at the port the app has saved) and logs in there with the user's token; a paid
 * message that the socket pushes takes the pay code screen on to the pay success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketPayServiceTest {

    @Test
    public void theServiceLogsInOnTheSettingsServer() throws Exception {
        StartTests.server();
        StartTests.signIn("MT001", "10001", "123456");
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the service's
        // single connection.
        try (ServerSocket paySocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            paySocket.setSoTimeout(20000);
            // The port is saved before the service is created, so the connection made on create
            // goes to this socket.
            FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("port", paySocket.getLocalPort());
            ServiceController<SocketPayService> service = Robolectric.buildService(SocketPayService.class).create();

            try (Socket connection = paySocket.accept()) {
                connection.setSoTimeout(20000);
                InputStream login = connection.getInputStream();
                byte[] buffer = new byte[256];
                int read = login.read(buffer);
                // A read of -1 is clamped to 0 so the String constructor gets a valid length; the
                // assert below then fails with whatever text arrived.
                String sent = new String(buffer, 0, Math.max(read, 0), "UTF-8");
                // This is the token the sign-in saved under authorization; the login bytes must
                // contain it.
                String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
                assertTrue(sent, read > 0 && sent.contains(token));
            }
            service.destroy();
        }
    }

    @Test
    public void theServiceLogsInOnceThePaySocketComesUp() throws Exception {
        StartTests.server();
        StartTests.signIn("MT001", "10001", "123456");
        int port;
        // A free port is found by opening and closing a socket on port 0; once it is closed
        // nothing listens there, so the service's first attempt to connect fails.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("port", port);
        ServiceController<SocketPayService> service = Robolectric.buildService(SocketPayService.class).create();
        // One second gives the service time to try and fail before the socket opens; a successful
        // accept below then shows that the service tries again.
        Thread.sleep(1000); // the first attempt finds no pay socket
        try (ServerSocket paySocket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            paySocket.setSoTimeout(20000);
            try (Socket connection = paySocket.accept()) {
                connection.setSoTimeout(20000);
                assertTrue(connection.getInputStream().read(new byte[256]) > 0); // the login
            }
        }
        service.destroy();
    }

    @Test
    public void aPaidMessageOpensThePaySuccessScreen() throws Exception {
        StartTests.server();
        StartTests.signIn("MT003", "30000101", "135790");
        Application app = RuntimeEnvironment.getApplication();
        try (ServerSocket paySocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            paySocket.setSoTimeout(20000);
            FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("port", paySocket.getLocalPort());
            ServiceController<SocketPayService> service = Robolectric.buildService(SocketPayService.class).create();
            // Registers the created service's binder for its component, so the bindService call
            // made by the pay code screen reaches this service instance.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, SocketPayService.class), service.get().onBind(null));
            SocketPayActivity screen = Robolectric.buildActivity(SocketPayActivity.class).setup().visible().get();

            try (Socket connection = paySocket.accept()) {
                connection.setSoTimeout(20000);
                assertTrue(connection.getInputStream().read(new byte[256]) > 0); // the login
                Json_0x0202 paid = new Json_0x0202();
                paid.setamt(new BigDecimal("12.5"));
                paid.setstate((byte) 0);
                paid.setCostcommname("园区咖啡厅");
                paid.setbill("T1");
                TcpJson_0x8202 body = new TcpJson_0x8202();
                body.setdata(paid);
                TcpJsonMessage frame = new TcpJsonMessage(0x8202);
                frame.setMessageContents(body);
                byte[] first = frame.WriteToBytes();
                // The same frame object is written twice with only the bill changed, giving two
                // frames that differ in bill alone.
                paid.setbill("T2");
                byte[] second = frame.WriteToBytes();
                // both frames arrive in one read: each is parsed on its own
                byte[] both = Arrays.copyOf(first, first.length + second.length);
                System.arraycopy(second, 0, both, first.length, second.length);
                connection.getOutputStream().write(both);

                Intent next = waitFor(() -> shadowOf(app).getNextStartedActivity());
                assertEquals(PaySuccessActivity.class.getName(),
                        app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
                // The extras come from the first paid frame: 12.5 as the price and the name set on
                // it.
                assertEquals("12.5", next.getStringExtra("price"));
                assertEquals("园区咖啡厅", next.getStringExtra("name"));
                // Once the success screen starts, the pay code screen is finishing.
                assertTrue(screen.isFinishing());
            }
            service.destroy();
        }
    }
}
