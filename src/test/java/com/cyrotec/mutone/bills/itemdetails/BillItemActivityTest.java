/*
 * Opens the bill item screen with the bill number under "commBill", waits for the shop name, then
 * checks the bill number and the full pay time.
 */
package com.cyrotec.mutone.bills.itemdetails;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bill's item detail: the trade's shop, bill number and time from the server. */
@RunWith(RobolectricTestRunner.class)
public class BillItemActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aBillShowsItsTrade() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillItemActivity.class).putExtra("commBill", "90003");
        BillItemActivity screen = Robolectric.buildActivity(BillItemActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区便利店"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("90003"));
        // The time here includes seconds, while the bill list shows it to the minute.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("2026-11-20 12:00:00"));
    }
}
