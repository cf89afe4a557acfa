/*
 * Opens the month bill screen for a given year and month through int extras and checks what it
 * shows once server data arrives. One test uses a month with trades and one uses a month without
 * any.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The month bill: a month's meal-ticket and cash totals and its shops; a month without trades says so. */
@RunWith(RobolectricTestRunner.class)
public class CurentMonthBillActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    private static CurentMonthBillActivity open(int year, int month) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurentMonthBillActivity.class)
                .putExtra("year", year).putExtra("month", month);
        return Robolectric.buildActivity(CurentMonthBillActivity.class, intent).setup().visible().get();
    }

    @Test
    public void aMonthIsSummedByShop() throws Exception {
        CurentMonthBillActivity screen = open(2026, 11);
        // Two totals are expected, one 43.50 and one 0.00. Waiting on the non-zero one shows that
        // the data has loaded.
        waitFor(() -> shownTexts(screen).contains("¥43.50"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("¥0.00"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("园区便利店"));
    }

    @Test
    public void aMonthWithoutTradesSaysSo() throws Exception {
        CurentMonthBillActivity screen = open(2025, 1);
        // The empty-state text comes from resources, so the test follows any change to that
        // string.
        String empty = screen.getString(R.string.no_data_show_message);
        assertTrue(waitFor(() -> shownTexts(screen).contains(empty)));
    }
}
