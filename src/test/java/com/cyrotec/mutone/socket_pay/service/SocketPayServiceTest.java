package com.cyrotec.mutone.socket_pay.service;

import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The pay socket: the service connects to the pay socket on the server that the setting names
 * (this machine here, at the port the app has saved) and logs in there with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketPayServiceTest {

    @Test
    public void theServiceLogsInOnTheSettingsServer() throws Exception {
        StartTests.server();
        StartTests.signIn("MT001", "10001", "123456");
        try (ServerSocket paySocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            paySocket.setSoTimeout(20000);
            FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("port", paySocket.getLocalPort());
            ServiceController<SocketPayService> service = Robolectric.buildService(SocketPayService.class).create();

            try (Socket connection = paySocket.accept()) {
                connection.setSoTimeout(20000);
                InputStream login = connection.getInputStream();
                byte[] buffer = new byte[256];
                int read = login.read(buffer);
                String sent = new String(buffer, 0, Math.max(read, 0), "UTF-8");
                String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
                assertTrue(sent, read > 0 && sent.contains(token));
            }
            service.destroy();
        }
    }
}
