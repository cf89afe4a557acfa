/*
 * Sets the first pay account's park and ticket balances, opens the total balance screen and checks
 * the park balance and the total, then checks that withdrawing passes the park balance and that
 * the oldest trade row opens its order details. The account map is copied first and restored at
 * the end.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.pay.inner.withdrawcash.WithDrawMoneyActivity;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity2;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The park account: its balances and newest trades from the server (a seeded 订餐 opens its order); withdrawing starts with the shown park balance. */
@RunWith(RobolectricTestRunner.class)
public class TotalBalanceActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void balancesAndTradesAreShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        // A copy, so putAll at the end restores every field this test changes.
        Map<String, Object> before = new HashMap<>(account);
        account.put("parkBalance", 256.5); // as seeded: the other tests of the run may have paid
        account.put("ticketBalance", 25.0);
        TotalBalanceActivity screen = Robolectric.buildActivity(TotalBalanceActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("¥256.50"));
        // 256.50 + 25.00 = 281.50: the total is the park balance plus the ticket balance, shown
        // with ¥ and two decimals; the shown texts are the failure message.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("¥281.50"));
        waitFor(() -> shownTexts(screen).contains("园区超市"));

        screen.findViewById(R.id.balance_get).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithDrawMoneyActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the park balance with two decimals, not the total.
        assertEquals("256.50", next.getStringExtra(WithDrawMoneyActivity.cashExtraKey));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // scrolled down to the oldest trade
        StartTests.tap(waitFor(() -> StartTests.withText(screen.getWindow().getDecorView(), "2026-11-02 12:00"))); // the seeded 订餐 90002
        // The detail screen is built from the intent the row's tap started, so it gets whatever
        // the row put in that intent.
        OrderDeliveryDetailActivity2 order = Robolectric.buildActivity(OrderDeliveryDetailActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        // The order line is the name, two spaces, the price, x and the count, ending in a newline:
        // here 18.5 times 1.
        waitFor(() -> shownTexts(order).contains("精品午餐  18.5x1\n"));
        // Restores every field copied in before, undoing the two balances set above.
        account.putAll(before);
    }
}
