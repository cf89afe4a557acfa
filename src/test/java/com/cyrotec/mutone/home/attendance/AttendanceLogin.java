/*
 * Signs in through the real login screen rather than StartTests.signIn. It makes sure the shared
 * server is up, grants the phone-state, call and storage permissions in advance, types the
 * company, user and password, and presses login.
 */
package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.person.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Logs the seeded user 10001 (张伟, id 1001) in through the login screen, for the attendance screens' tests. */
public final class AttendanceLogin {

    private AttendanceLogin() {
    }

    public static void logIn() throws Exception {
        StartTests.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.login_comp_id)).setText("MT001");
        ((EditText) login.findViewById(R.id.login_user_id)).setText("10001");
        ((EditText) login.findViewById(R.id.login_pass_id)).setText("123456");
        login.findViewById(R.id.login_btn_id).performClick();
        // Success means the next started activity is the main screen; it is polled because the
        // login answer arrives asynchronously.
        assertEquals(MainActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
