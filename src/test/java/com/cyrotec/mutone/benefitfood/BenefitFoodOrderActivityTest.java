/*
 * Opens the meal ticket record screen after signing in, with the intent extra type set to 0 for
 * the records or TYPE_TRANSFER for transfers. It checks what the screen shows against the server's
 * pay_hy_orders table. The records test finds the last row for user 1001, clicks its list row and
 * builds the detail screen from the started intent, then taps the purchase entry and builds the
 * next screen. The transfer test waits for the empty transfer text and checks that the purchase
 * entry is absent.
 */
package com.cyrotec.mutone.benefitfood;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The meal ticket records: the signed-in user's records are listed, and one opens in the record detail, which
 * shows its trade number; the transfer list holds transfers only.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitFoodOrderActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void recordsAreListedAndOneOpens() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BenefitFoodOrderActivity.class).putExtra("type", 0);
        BenefitFoodOrderActivity screen = Robolectric.buildActivity(BenefitFoodOrderActivity.class, intent).setup().visible().get();
        // The loop keeps overwriting these, so they end up holding the last matching row for user
        // 1001, in table order.
        String latest = null;
        String latestTradeNo = null;
        for (Map<String, Object> row : StartTests.server().store().table("pay_hy_orders")) {
            if ("1001".equals(String.valueOf(row.get("userId")))) {
                latest = (String) row.get("title");
                latestTradeNo = (String) row.get("tradeNo");
            }
        }
        // Copied into effectively final locals so the lambdas below can use them.
        String title = latest;
        String tradeNo = latestTradeNo;
        waitFor(() -> shownTexts(screen).contains(title));

        ArrayList<View> found = new ArrayList<>();
        // Collects the views that show the title; the first one found is used.
        screen.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();
        // peekNextStartedActivity leaves the intent queued while returning it.
        Intent opened = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(BenefitOrderDetailActivity.class.getName(), waitFor(StartTests::nextScreen));

        // The detail screen is built from the very intent the row started, so it gets the same
        // extras.
        BenefitOrderDetailActivity detail = Robolectric.buildActivity(BenefitOrderDetailActivity.class, opened).setup().visible().get();
        assertTrue(waitFor(() -> shownTexts(detail).contains(tradeNo)));
        // The shown texts serve as the failure message, so a failing run prints what was on
        // screen.
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(Arrays.asList("午餐", "支付时间", "支付方式", "餐券")));

        // Back on the list screen, the purchase entry is found by its text and tapped.
        StartTests.tap(StartTests.withText(screen.getWindow().getDecorView(), "购买餐券"));
        Intent bought = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The purchase opens the same detail activity, which is expected here to show Alipay as
        // the pay method.
        BenefitOrderDetailActivity purchase = Robolectric.buildActivity(BenefitOrderDetailActivity.class, bought).setup().visible().get();
        assertTrue(waitFor(() -> shownTexts(purchase).contains("支付宝")));
    }

    @Test
    public void theTransferListHoldsNoPurchase() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BenefitFoodOrderActivity.class)
                .putExtra("type", BenefitFoodOrderActivity.TYPE_TRANSFER);
        BenefitFoodOrderActivity screen = Robolectric.buildActivity(BenefitFoodOrderActivity.class, intent).setup().visible().get();
        // Waiting for the empty-list text ensures the list has loaded before the absence check
        // below.
        waitFor(() -> shownTexts(screen).contains("您还没有转让记录~"));
        assertFalse(shownTexts(screen).toString(), shownTexts(screen).contains("购买餐券"));
    }
}
