/*
 * Drives the login screen with a typed company, user and password and checks what follows. A right
 * password moves on to the main screen, leaves a token other than the not-signed-in value and
 * stores the user's name; the main screen then shows its five tabs. A wrong password shows the
 * server's message, starts no other screen and leaves the token at the not-signed-in value.
 */
package com.cyrotec.mutone.home.person.login;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void grantPermissions() {
        // Granted before each test so that runtime checks for phone state and storage pass inside
        // the login flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens a fresh login screen, fills the three fields and taps login; the result arrives later,
     * so callers wait for it.
     */
    private static LoginActivity logIn(String company, String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.login_comp_id)).setText(company);
        ((EditText) login.findViewById(R.id.login_user_id)).setText(user);
        ((EditText) login.findViewById(R.id.login_pass_id)).setText(password);
        login.findViewById(R.id.login_btn_id).performClick();
        return login;
    }

    @Test
    public void aSeededUserLogsInToTheMainScreenWithItsTabs() throws Exception {
        logIn("MT001", "10001", "123456");

        String next = waitFor(StartTests::nextScreen);
        assertEquals(MainActivity.class.getName(), next);
        // A token of "0" is what a failed login leaves, as the other test asserts.
        assertTrue(!"0".equals(FTMutoneApplication.getNewToken()));
        assertEquals("张伟", FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("username", ""));

        // The main screen is built here by hand, because starting it from the login screen only
        // records the start in this test environment and does not create it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        List<String> texts = StartTests.shownTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("考勤", "支付", "审批", "应用", "我的")));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        final LoginActivity login = logIn("MT001", "10001", "wrong");

        waitFor(() -> StartTests.shownTexts(login).contains("密码错误"));
        // Null means no screen was started, so the user stays on the login screen.
        assertNull(StartTests.nextScreen());
        assertEquals("0", FTMutoneApplication.getNewToken());
    }
}
