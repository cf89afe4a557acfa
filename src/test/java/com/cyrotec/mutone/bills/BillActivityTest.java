/*
 * Opens the bill list and the ticket details screens from intents, as the app would, waits until
 * server data reaches the views, then clicks through. The second test builds two details screens
 * from the same intent. The first one requests the refund, and the second must read the refunded
 * state back from the server rather than from the first screen's views.
 */
package com.cyrotec.mutone.bills;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.recharge.record.details.BalanceTicketDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bills: a signed-in user's trades of the month asked for, and the month's total (clicking it
 * opens the month bill); a trade opens its details, and a refunded one shows its stamp.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aMonthShowsItsTradesAndTotal() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The month extra is a year-month string, here "2026-11".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class).putExtra("month", "2026-11");
        BillActivity screen = Robolectric.buildActivity(BillActivity.class, intent).setup().visible().get();

        TextView total = (TextView) screen.findViewById(R.id.bills_count_tv);
        // Waits on the label prefix only, then asserts the whole text. A wrong amount then fails
        // with its actual value instead of a timeout.
        waitFor(() -> total.getText().toString().startsWith("本月总消费"));
        // The same 43.50 that the month bill screen shows for 2026-11 in
        // CurentMonthBillActivityTest.
        assertEquals("本月总消费:43.50元", total.getText().toString());
        waitFor(() -> shownTexts(screen).contains("园区便利店"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("2026-11-20 12:00"));

        total.performClick();
        assertEquals("com.cyrotec.mutone.bills.current_month_bill.CurentMonthBillActivity", StartTests.nextScreen());
    }

    @Test
    public void aTradeOpensItsDetails() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class).putExtra("month", "2026-11");
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(bills).contains("园区便利店"));
        // The rows sit in the RecyclerView inside the pull-refresh view. Position 0 has a laid-out
        // holder only after the wait above has seen the data.
        RecyclerView list = ((UltraPullRefreshView) bills.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The details screen is started from the bills activity itself, so that activity's shadow
        // records the intent.
        Intent next = shadowOf(bills).getNextStartedActivity();
        BalanceTicketDetailsActivity details = Robolectric.buildActivity(BalanceTicketDetailsActivity.class, next).setup().visible().get();
        waitFor(() -> shownTexts(details).contains("园区便利店"));
        assertTrue(shownTexts(details).toString(), shownTexts(details).contains("90003"));
        assertTrue(shownTexts(details).toString(), shownTexts(details).contains("日用品"));

        // refunded, the bill opened again shows the refund stamp
        StartTests.tap(details.findViewById(R.id.btn_charge_back));
        // The refund button hiding is taken as the sign that the refund reply has arrived.
        waitFor(() -> !details.findViewById(R.id.btn_charge_back).isShown());
        BalanceTicketDetailsActivity again = Robolectric.buildActivity(BalanceTicketDetailsActivity.class, next).setup().visible().get();
        waitFor(() -> shownTexts(again).contains("园区便利店"));
        View stamp = again.findViewById(R.id.query_bx);
        assertTrue(stamp.isShown());
        // getCreatedFromResId shows which drawable the background was loaded from, so a wrong
        // stamp image fails here.
        assertEquals(R.mipmap.charge_back_success, shadowOf(stamp.getBackground()).getCreatedFromResId());
    }
}
