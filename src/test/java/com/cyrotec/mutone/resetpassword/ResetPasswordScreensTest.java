/*
 * Walks the password reset through its three screens under Robolectric. Each screen is built,
 * filled and clicked, and next() takes the intent it starts to build the following screen. The
 * verification code is not read from the screen but from the server store's valid_codes row for
 * the employee. The users table is checked at the end.
 */
package com.cyrotec.mutone.resetpassword;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivity;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forgotten password reset through its three screens: the employee, the code sent to the phone, the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordScreensTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Polls until an activity start has been recorded. Each call consumes one recorded start, so
     * it is called once per screen change.
     */
    private static Intent next() throws Exception {
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void resetThroughTheThreeSteps() throws Exception {
        GetPhoneNumberActivity first = Robolectric.buildActivity(GetPhoneNumberActivity.class).setup().visible().get();
        ((EditText) first.findViewById(R.id.edit_grade_code)).setText("10002");
        ((EditText) first.findViewById(R.id.login_comp_id)).setText("MT001");
        first.findViewById(R.id.tv_getphone_number).performClick();
        Intent toCode = next();
        // The masked phone number comes in the phonenumber extra, and the second screen must show
        // the same text.
        assertEquals("138****0002", toCode.getStringExtra("phonenumber"));

        GetVaiCodeActivity second = Robolectric.buildActivity(GetVaiCodeActivity.class, toCode).setup().visible().get();
        assertEquals("138****0002", ((TextView) second.findViewById(R.id.tv_phone_number)).getText().toString());
        second.findViewById(R.id.tv_getvaicode).performClick();
        java.util.List<Map<String, Object>> codes = StartTests.server().store().table("valid_codes");
        // Reads under the table's lock, since the server may add rows while the test polls.
        // Returning null keeps waitFor going until the row for 10002 appears.
        String code = waitFor(() -> {
            synchronized (codes) {
                for (Map<String, Object> row : codes) {
                    if ("10002".equals(row.get("employeeCode"))) return (String) row.get("code");
                }
                return null;
            }
        });
        ((EditText) second.findViewById(R.id.edit_garde_code)).setText(code);
        second.findViewById(R.id.btn_next_step).performClick();

        // This next() takes the intent the second screen starts once the code has been accepted.
        SetNewPasswordActivity third = Robolectric.buildActivity(SetNewPasswordActivity.class, next()).setup().visible().get();
        ((EditText) third.findViewById(R.id.newpassword)).setText("246810");
        ((EditText) third.findViewById(R.id.newpassword_check)).setText("246810");
        third.findViewById(R.id.password_sure).performClick();
        // The screen finishing marks that the reset call has returned, so the store is read only
        // after it.
        waitFor(third::isFinishing);
        // The stored password must now be the one typed into both fields.
        for (Map<String, Object> user : StartTests.server().store().table("users")) {
            if ("10002".equals(user.get("employeeCode"))) {
                assertEquals("246810", user.get("password"));
                user.put("password", "654321"); // the other tests of the run sign in with it
            }
        }
    }
}
