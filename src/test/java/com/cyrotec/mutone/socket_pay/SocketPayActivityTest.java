/*
 * Checks the pay code screen in two ways. In the first, MainActivity is started with the quickmsg
 * extra, the pay screen's intent is picked out of the activities it starts, and SocketPayActivity
 * is built from that intent. In the second, the screen is opened directly for an employee whose
 * code is too short. The masked and revealed digits are read from the one_tv text. The reveal goes
 * through a tip dialog whose OK button must be clicked before the digits show.
 */
package com.cyrotec.mutone.socket_pay;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The pay code screen, opened by the pay quick message: the code made from the server's time and the
 * employee code is drawn and shown masked until the user asks for its digits; an employee code too
 * short for the code's check digits gives the failure tip and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketPayActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void thePayCodeIsShownAndItsDigitsOnRequest() throws Exception {
        // Signs in as an employee with an eight-digit code, long enough for the code to be built,
        // unlike 10001 in the second test.
        StartTests.signIn("MT003", "30000101", "135790");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("quickmsg", 102);
        Robolectric.buildActivity(MainActivity.class, main).setup().visible();
        // Each recorded start is taken in turn. Any intent that is not for SocketPayActivity is
        // passed over, and null keeps the wait going.
        Intent next = waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && SocketPayActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        SocketPayActivity screen = Robolectric.buildActivity(SocketPayActivity.class, next).setup().visible().get();
        TextView code = (TextView) screen.findViewById(R.id.one_tv);
        // Masked form: four digits, then one or more groups of one to four asterisks, each after a
        // space, as in 1234 **** **.
        waitFor(() -> code.getText().toString().matches("\\d{4}( \\*{1,4})+"));
        // The drawn code image must be set as well as the text.
        assertNotNull(((ImageView) screen.findViewById(R.id.double_image)).getDrawable());

        screen.findViewById(R.id.show_code).performClick();
        // Waits for a dialog that has the OK button, so an earlier dialog without it is not taken.
        Dialog tip = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null ? ShadowDialog.getLatestDialog() : null);
        tip.findViewById(R.id.btn_ok).performClick();
        // Revealed, the text without spaces is at least twelve digits, and the toggle's label
        // changes to the hide prompt.
        assertTrue(code.getText().toString(), code.getText().toString().replace(" ", "").matches("\\d{12,}"));
        assertEquals("点击隐藏数字", ((TextView) screen.findViewById(R.id.show_code)).getText().toString());
    }

    @Test
    public void aShortEmployeeCodeGivesTheFailureTip() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        SocketPayActivity screen = Robolectric.buildActivity(SocketPayActivity.class).setup().visible().get();
        // The code 10001 is too short for the check digits, so the screen closes itself. The wait
        // ends when it finishes, and only then is the toast compared.
        waitFor(screen::isFinishing);
        assertEquals("生成付款码失败，请重试！", ShadowToast.getTextOfLatestToast());
    }
}
