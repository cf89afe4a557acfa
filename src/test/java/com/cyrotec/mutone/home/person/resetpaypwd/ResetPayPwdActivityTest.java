/*
 * Opens the reset pay password screen, types the name and identity number that belong to the first
 * pay account, taps next, and checks that the change-password screen opens and that the stored pay
 * password is gone.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Resetting the pay password with the user's own name and identity number clears it and opens the change-password screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPayPwdActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void ownIdentityClearsThePayPassword() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ResetPayPwdActivity screen = Robolectric.buildActivity(ResetPayPwdActivity.class).setup().visible().get();
        // Also checks that the title is drawn in black.
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.title_center)).getCurrentTextColor());
        ((EditText) screen.findViewById(R.id.name_et)).setText("张伟");
        ((EditText) screen.findViewById(R.id.identity_et)).setText("110101199001011234");
        screen.findViewById(R.id.next_btn).performClick();

        // The next screen is compared by its class name as a string.
        assertEquals("com.cyrotec.mutone.home.person.changepwd.ChangePwdActivity", waitFor(StartTests::nextScreen));
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        // Confirms that the first row is the account with user id 1001 before checking that its
        // password was cleared.
        assertEquals(1001, ((Number) account.get("userId")).intValue());
        assertNull(account.get("payPassword"));
        account.put("payPassword", "123456"); // the other tests of the run pay with it
    }
}
