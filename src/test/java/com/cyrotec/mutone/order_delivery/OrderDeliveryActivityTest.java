/*
 * Walks through the delivery order screen as a user would. The test picks a city, a park and a
 * position by their shown texts and waits for the meal. It first submits with no meal to get the
 * refusal toast, then adds one meal and pays through the pay-way dialog. Balances are read from
 * the server's store before and after payment.
 */
package com.cyrotec.mutone.order_delivery;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.order_delivery.dialog.PayWayDialogFragment;

import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering meal delivery: a meal place is chosen city by city, a meal is added and the order is paid
 * from the park balance; the balance and ticket screen opens. Submitting without a meal is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Searches the whole window for a view whose text contains the given string and clicks the
     * first match. Rows appear only after the server replies, so the search is repeated inside the
     * wait.
     */
    private static void click(Activity screen, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // Cleared on every try, so matches from earlier tries do not pile up.
            found.clear();
            screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
    }

    private static double parkBalance() {
        for (Map<String, Object> a : StartTests.server().store().table("pay_accounts")) {
            // String.valueOf compares userId the same way whether the store holds it as a number
            // or as text.
            if ("1001".equals(String.valueOf(a.get("userId")))) return ((Number) a.get("parkBalance")).doubleValue();
        }
        // Fails the test when the store has no account for user 1001.
        throw new AssertionError();
    }

    @Test
    public void aMealIsOrderedAndPaidFromTheParkBalance() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        OrderDeliveryActivity screen = Robolectric.buildActivity(OrderDeliveryActivity.class).setup().visible().get();
        // Opens the location popup only when it is not already visible.
        if (screen.findViewById(R.id.order_delivery_popup).getVisibility() != View.VISIBLE) {
            screen.findViewById(R.id.order_delivery_location_tv).performClick();
        }
        // The order matters: each choice loads the next level's options.
        click(screen, "北京");
        click(screen, "秒通科技园");
        click(screen, "A座3层");
        waitFor(() -> StartTests.shownTexts(screen).toString().contains("标准午餐"));

        screen.findViewById(R.id.order_delivery_submit_tv).performClick();
        // Submitting with no meal gives only this toast. No dialog and no payment follow.
        assertEquals(screen.getString(R.string.order_delivery_choose_meal), ShadowToast.getTextOfLatestToast());

        click(screen, " + ");
        // The balance is read before payment so the charge can be measured.
        double before = parkBalance();
        screen.findViewById(R.id.order_delivery_submit_tv).performClick();
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag(OrderDeliveryFragment.TAG);
        // The pay-way dialog is a child of the order form fragment. The wait returns the dialog's
        // decor view once that fragment exists.
        View payWay = waitFor(() -> {
            DialogFragment d = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(PayWayDialogFragment.TAG);
            return d == null ? null : d.getDialog().getWindow().getDecorView();
        });
        payWay.findViewById(R.id.btn_out_pj).performClick();
        payWay.findViewById(R.id.payway_sure_iv).performClick();

        assertEquals("com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity", waitFor(StartTests::nextScreen));
        // One standard meal costs 15.0, so the park balance drops by exactly that.
        assertEquals(before - 15.0, parkBalance(), 0.001);
        assertTrue(screen.isFinishing());
    }
}
