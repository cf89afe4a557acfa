/*
 * Checks the free-amount payment screen under Robolectric, against the shared local server, with
 * user 10002 signed in. Before each test, open sets the park balance of the pay_accounts row at
 * index 1 to 88.0. It then launches the screen for park "13" and waits for the shop name. restore
 * puts the earlier balance back after every test, even one that failed.
 */
package com.cyrotec.mutone.qc.no_limit;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a shop any amount: the shop is shown, the amount typed in is paid from the park balance; no amount is refused. */
@RunWith(RobolectricTestRunner.class)
public class NoLimitActivityTest {

    private NoLimitActivity screen;
    private Map<String, Object> account;
    private Object before;

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        account = StartTests.server().store().table("pay_accounts").get(1);
        before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoLimitActivity.class)
                .putExtra("parkId", "13").putExtra("costName", "");
        screen = Robolectric.buildActivity(NoLimitActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区超市"));
    }

    @After
    public void restore() {
        account.put("parkBalance", before);
    }

    @Test
    public void theAmountTypedInIsPaid() throws Exception {
        // The list of shown texts is the failure message, so a miss shows what was on screen
        // instead.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("自选商品"));
        ((EditText) screen.findViewById(R.id.limit_price)).setText("6.5");
        screen.findViewById(R.id.limit_confirm).performClick();

        // The screen finishes once the payment succeeds; 88.0 minus 6.5 leaves 81.5.
        waitFor(screen::isFinishing);
        assertEquals(81.5, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
    }

    @Test
    public void noAmountIsRefused() throws Exception {
        // With the amount field left empty, the confirm click should show the prompt asking for an
        // amount.
        screen.findViewById(R.id.limit_confirm).performClick();
        assertTrue(waitFor(() -> shownTexts(screen).contains("请输入支付金额")));
    }
}
