/*
 * Drives the recharge screen under Robolectric against the shared local server. Each test signs
 * in, builds a visible RechargeActivity and clicks the confirm button. It then reads the server's
 * pay_recharge_orders table to see whether a row was added. The server is started once for the
 * class, and signIn runs before every test, so each screen is built with a session in place.
 */
package com.cyrotec.mutone.recharge.recharge;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Recharging the park account with Alipay: the order is created on the server, and the stand-in
 * provider leaves it unpaid, which the screen says; an empty amount is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private RechargeActivity screen;

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = Robolectric.buildActivity(RechargeActivity.class).setup().visible().get();
    }

    @Test
    public void anAlipayOrderIsCreatedAndLeftUnpaid() throws Exception {
        // The same list reference is read again after the click, so its size is taken first. The
        // new order is then found at index before, whatever earlier tests left in the shared
        // store.
        List<Map<String, Object>> orders = StartTests.server().store().table("pay_recharge_orders");
        int before = orders.size();
        ((EditText) screen.findViewById(R.id.recharge_money)).setText("50");
        screen.findViewById(R.id.recharge_confirm).performClick();

        // The failure text appearing means the server call has returned, so the row count checked
        // next has settled.
        waitFor(() -> shownTexts(screen).contains("支付失败"));
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(before);
        // The typed 50 is stored as a number; reading it through Number with a small delta accepts
        // either a float or a double.
        assertEquals(50.0, ((Number) order.get("money")).doubleValue(), 0.001);
        assertEquals("1", order.get("payType"));
        assertEquals(false, order.get("paid"));
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        int before = StartTests.server().store().table("pay_recharge_orders").size();
        screen.findViewById(R.id.recharge_confirm).performClick();

        // Refusing an empty amount must leave the order table exactly as it was before the click.
        assertTrue(waitFor(() -> shownTexts(screen).contains("请输入充值金额")));
        assertEquals(before, StartTests.server().store().table("pay_recharge_orders").size());
    }
}
