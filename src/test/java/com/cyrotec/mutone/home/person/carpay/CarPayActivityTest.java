/*
 * Pays a parking fee on the car pay screen as employee 10002. It clicks pay, enters the pay
 * password in the dialog fragment tagged "fragment", then waits for the screen to finish. It
 * checks the debit on the second pay_accounts row, then puts the balance back for the other tests.
 */
package com.cyrotec.mutone.home.person.carpay;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Car pay: paying a parking fee from the account asks for the pay password, then debits the park balance. */
@RunWith(RobolectricTestRunner.class)
public class CarPayActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theFeeIsPaidAfterThePayPassword() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        // The map is the live store row, so reads after the payment see the server's change.
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        // put returns the value it replaces, which is kept for the restore.
        Object before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPayActivity.class)
                .putExtra("num", "京B67890").putExtra("count", "0").putExtra("date", "2026-12-10")
                .putExtra("money", "20").putExtra("isMonth", false);
        CarPayActivity screen = Robolectric.buildActivity(CarPayActivity.class, intent).setup().visible().get();

        screen.findViewById(R.id.car_pay_btn).performClick();
        // The dialog is a platform DialogFragment, found through getFragmentManager and not the
        // support one.
        DialogFragment password = waitFor(() -> (DialogFragment) screen.getFragmentManager().findFragmentByTag("fragment"));
        // getDialog is null until the fragment has created its dialog, so both conditions are
        // polled.
        waitFor(() -> password.getDialog() != null && password.getDialog().isShowing());
        ((EditText) password.getDialog().findViewById(R.id.pay_password_edit)).setText("654321");
        password.getDialog().findViewById(R.id.pay_password_ok).performClick();

        waitFor(screen::isFinishing);
        // The row read must belong to user 1002, the one signed in.
        assertEquals(1002, ((Number) account.get("userId")).intValue());
        // 88.0 minus the 20 fee leaves 68.0.
        assertEquals(68.0, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
        // Restores the balance found before the test.
        account.put("parkBalance", before);
    }
}
