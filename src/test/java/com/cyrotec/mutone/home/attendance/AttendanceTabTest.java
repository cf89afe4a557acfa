package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The attendance tab of the main screen, after logging in as a seeded user: punching on the
 * office Wi-Fi shows the punch as the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTabTest {

    @Before
    public void logIn() throws Exception {
        AttendanceLogin.logIn();
    }

    private static void connectWifi(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void punchOnTheOfficeWifiBecomesTheLastPunch() throws Exception {
        connectWifi("3c:46:d8:10:20:30");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final TextView last = waitFor(() -> (TextView) main.findViewById(R.id.bottom_last_punch));
        waitFor(() -> last.getText().length() > 0);

        main.findViewById(R.id.bottom_punch).performClick();

        String shown = waitFor(() -> last.getText().toString().contains("总部大楼3层") ? last.getText().toString() : null);
        assertTrue(shown, shown.startsWith("最近打卡："));
    }
}
