/*
 * Robolectric tests of the meal supplement screen against the fake server; each signs in as the
 * first user and waits for the canteen list to load. Rows are found by their shown text, climbed
 * up to their list row with the row helper, and then tapped. The first test wipes out a canteen
 * consumption and checks the pay_trades store. The others switch between the canteen and store
 * tabs and check what each tab shows.
 */
package com.cyrotec.mutone.mealsupplment;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The meal supplement: a canteen consumption picked from the list is wiped out with the meal supplement; the
 * store tab's 确定 asks how to repay a picked store consumption.
 */
@RunWith(RobolectricTestRunner.class)
public class MealSupplmentActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aPickedCanteenConsumptionIsWipedOut() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MealSupplmentActivity screen = Robolectric.buildActivity(MealSupplmentActivity.class).setup().visible().get();
        // The canteen tab is the one shown when the screen opens, and its list comes from the
        // server, so the test waits for a known row first.
        waitFor(() -> shownTexts(screen).contains("园区二号食堂"));

        StartTests.tap(row(screen, "园区二号食堂"));
        StartTests.tap(screen.findViewById(R.id.wipe));

        waitFor(() -> shownTexts(screen).contains("已冲销"));
        for (Map<String, Object> trade : StartTests.server().store().table("pay_trades")) {
            // Trade 90005 is the seeded row behind the picked entry; once it has been wiped out,
            // its canChecked flag must be false.
            if ("90005".equals(trade.get("id"))) assertEquals(false, trade.get("canChecked"));
        }
    }

    @Test
    public void theCanteenTabOpensWithoutTheShopsConfirmWhichAsksHowToRepay() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MealSupplmentActivity screen = Robolectric.buildActivity(MealSupplmentActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区二号食堂"));
        // The confirm button is expected to be absent while the canteen tab is showing.
        assertFalse(shownTexts(screen).contains("确定"));

        StartTests.tap(screen.findViewById(R.id.meal_store));
        waitFor(() -> shownTexts(screen).contains("园区超市"));
        StartTests.tap(row(screen, "园区超市"));
        StartTests.tap(screen.findViewById(R.id.meal_sup_ok));
        // The repayment question comes as a dialog; the condition requires a latest dialog that
        // exists and is still showing, so an earlier dialog that was closed does not count.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void theStoreTabShowsItsListAfterTheCanteenTabIsTappedAgain() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MealSupplmentActivity screen = Robolectric.buildActivity(MealSupplmentActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区二号食堂"));

        // The already selected canteen tab is tapped once more before the store tab, to check that
        // the store list still loads after a repeated tab tap.
        StartTests.tap(screen.findViewById(R.id.meal_shitang));
        StartTests.tap(screen.findViewById(R.id.meal_store));

        waitFor(() -> shownTexts(screen).contains("园区超市"));
    }

    /** The list row that shows the text. */
    private static View row(MealSupplmentActivity screen, String text) {
        // withText returns the text view itself; the loop below climbs its parents up to the
        // RecyclerView's direct child, which is the row that takes the tap.
        View row = StartTests.withText(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
