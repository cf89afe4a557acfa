/*
 * Signs in, shows the park balance menu, clicks its balance entry and checks through the package
 * manager that the started intent resolves to BalanceTicketActivity. That activity is then built
 * from the same intent, so it gets the entry's extras, and the test waits for a seeded trade's
 * shop and time.
 */
package com.cyrotec.mutone.home.pay.inner.parkbalance;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The park balance menu: its balance entry opens the trades that moved the park balance, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ParkBalanceActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theBalanceEntryListsTheBalanceTrades() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ParkBalanceActivity menu = Robolectric.buildActivity(ParkBalanceActivity.class).setup().visible().get();
        menu.findViewById(R.id.ll_balance).performClick();
        // Read from the application shadow right after the click, so it is the intent this click
        // started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BalanceTicketActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);

        BalanceTicketActivity records = Robolectric.buildActivity(BalanceTicketActivity.class, next).setup().visible().get();
        waitFor(() -> shownTexts(records).contains("园区便利店"));
        // Checked after the wait, once the list holds the shop's row, so the trade time must
        // already be among the shown texts.
        assertEquals(true, shownTexts(records).contains("2026-11-20 12:00"));
    }
}
