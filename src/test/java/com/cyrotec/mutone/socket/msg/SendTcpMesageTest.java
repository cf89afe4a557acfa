/*
 * Robolectric tests of the pay socket's frame code, run with a plain Application so that the app's
 * own startup is not involved. The login frame is written to bytes, checked for its start and end
 * markers and for escaping between them, and then parsed back. A pay frame with no body is fed to
 * the receiver while this class is registered on the EventBus, and the SocketPayBean that gets
 * posted is inspected.
 */
package com.cyrotec.mutone.socket.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.socket.dao.TcpJsonMessage;
import com.cyrotec.mutone.socket.dao.TcpJson_0x0102;
import com.cyrotec.mutone.socket_pay.mvp.SocketPayBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pay socket's frames: the login frame built, framed with escapes and read back; a pay frame received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendTcpMesageTest {

    @Test
    public void loginFrameReadsBackItsToken() {
        byte[] frame = SendTcpMesage.sendLogin("token-8e-8d").WriteToBytes();
        assertEquals(TcpJsonMessage.PREFIX_ID, frame[0]);
        assertEquals(TcpJsonMessage.PREFIX_ID, frame[frame.length - 1]);
        for (int i = 1; i < frame.length - 1; i++) {
            // Every byte between the two markers must differ from PREFIX_ID, so a reader can find
            // the frame's ends by the marker alone.
            assertTrue("0x8e inside the frame must be escaped", frame[i] != TcpJsonMessage.PREFIX_ID);
        }

        TcpJsonMessage read = new TcpJsonMessage();
        assertTrue(read.ReadFromBytes(frame));
        assertEquals(0x0102, read.getMessageType());
        assertEquals("token-8e-8d", ((TcpJson_0x0102) read.getMessageContents()).getdata().getuserid());
    }

    /**
     * Holds the last SocketPayBean delivered to onPay; it stays null if nothing is posted while
     * this class is registered.
     */
    private SocketPayBean posted;

    @Subscribe
    public void onPay(SocketPayBean bean) {
        posted = bean;
    }

    @Test
    public void aPayFrameWithoutDataIsPostedAsAFailure() {
        // Registered only around the call, so onPay receives the bean the receiver posts and the
        // registration does not outlast this test.
        EventBus.getDefault().register(this);
        try {
            new RecedeTapMessage(null, RuntimeEnvironment.getApplication())
                    .receiveMsg(new TcpJsonMessage(0x8202).WriteToBytes());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The bean was posted synchronously during receiveMsg, so it is already set here.
        assertEquals(8, posted.getState());
    }
}
