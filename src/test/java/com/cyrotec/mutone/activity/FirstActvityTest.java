/*
 * Robolectric tests of FirstActvity against the StubServer. The first fills the Distributor
 * singleton as a login would, then checks that the pager holds four pages, starts on the first,
 * and moves to the third when its bottom button is clicked, recolouring the labels. The second
 * opens a loopback host on a free port, has the attendance fragment connect and greet it, closes
 * the connection, and waits until no thread is still in getMessageFromServer.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.fragment.AttendanceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

/** The older home screen the login opens: four tabs (attendance, pay, notices, me) switched from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class FirstActvityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void switchesTabsFromTheBottomBar() throws Exception {
        // These fields are filled before the activity is built, as the login would leave them.
        Distributor signedIn = Distributor.getInstance();
        signedIn.setEmployeeid("10001");
        signedIn.setEmployeeidLogin("10001");
        signedIn.setEmployeename("张伟");
        signedIn.setParkid("1");
        FirstActvity home = Robolectric.buildActivity(FirstActvity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_first);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        home.findViewById(R.id.buttom3).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The chosen tab's label takes the highlight colour and the first tab's label takes the
        // other colour.
        assertEquals(Color.parseColor("#0796ff"), ((TextView) home.findViewById(R.id.tv_buttom3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#7d7d7d"), ((TextView) home.findViewById(R.id.tv_buttom1)).getCurrentTextColor());
        // the tabs' own requests end here, not in the next test
        StartTests.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void theAttendanceTabStopsListeningWhenTheHostClosesTheConnection() throws Exception {
        FirstActvity home = Robolectric.buildActivity(FirstActvity.class).setup().get();
        AttendanceFragment attendance = (AttendanceFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Port 0 takes any free port, and a backlog of 1 is enough for the fragment's single
        // connection.
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            attendance.initSocket("hello", "127.0.0.1", host.getLocalPort());
            try (Socket connection = host.accept()) {
                connection.getInputStream().read(new byte[64]); // the greeting
            }
            // waitFor fails after 20 s if the listening thread is still reading.
            StartTests.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                    .anyMatch(frame -> frame.getMethodName().equals("getMessageFromServer"))));
        }
    }
}
