/*
 * Drives WithDrawMoneyActivity for user 1002 against the test server's pay_accounts table. Both
 * tests set that account's parkBalance to 88.0 first and put the earlier value back at the end.
 * One test checks that the whole balance can be withdrawn; the other checks that the amount is
 * still shown when the extra handed in is empty.
 */
package com.cyrotec.mutone.home.pay.inner.withdrawcash;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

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

/**
 * Withdrawing cash: the withdrawable park balance is shown, also when the balance page had none to hand over yet, and
 * withdrawing it empties the park balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawMoneyActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theWholeParkBalanceIsWithdrawn() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        // Row index 1 of pay_accounts is the signed-in user's account; the first test confirms
        // this through its userId of 1002.
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        Object before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawMoneyActivity.class)
                .putExtra(WithDrawMoneyActivity.cashExtraKey, "88.00");
        WithDrawMoneyActivity screen = Robolectric.buildActivity(WithDrawMoneyActivity.class, intent).setup().visible().get();
        EditText amount = (EditText) screen.findViewById(R.id.et_price);
        waitFor(() -> amount.getText().length() > 0);
        assertEquals("88.00", amount.getText().toString());

        // look_all sends the withdrawal; the screen finishing is the sign that the server
        // answered.
        screen.findViewById(R.id.look_all).performClick();

        waitFor(screen::isFinishing);
        assertEquals(1002, ((Number) account.get("userId")).intValue());
        assertEquals(0.0, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
        account.put("parkBalance", before);
    }

    @Test
    public void theAmountIsShownWhenTheBalancePageHadNoneYet() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        Object before = account.put("parkBalance", 88.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawMoneyActivity.class)
                .putExtra(WithDrawMoneyActivity.cashExtraKey, ""); // the balance page's text before its balance loads
        WithDrawMoneyActivity screen = Robolectric.buildActivity(WithDrawMoneyActivity.class, intent).setup().visible().get();
        EditText amount = (EditText) screen.findViewById(R.id.et_price);
        // With an empty extra, the 88.00 shown can match only the parkBalance set on the account
        // row above.
        assertEquals("88.00", waitFor(() -> amount.getText().length() > 0 ? amount.getText().toString() : null));
        account.put("parkBalance", before);
    }
}
