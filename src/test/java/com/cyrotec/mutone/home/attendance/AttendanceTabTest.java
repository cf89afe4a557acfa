package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The attendance tab of the main screen, after logging in as a seeded user: punching on the
 * office Wi-Fi shows the punch as the last one, and the badge shows its QR code.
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

    @Test
    public void badgeShowsItsQrCode() throws Exception {
        connectWifi("3c:46:d8:10:20:30");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View badgeButton = waitFor(() -> main.findViewById(R.id.bottom_badge));
        badgeButton.performClick();

        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && qrShown(dialog.getWindow().getDecorView())) return true;
            }
            return false;
        });
    }

    private static boolean qrShown(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (qrShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
