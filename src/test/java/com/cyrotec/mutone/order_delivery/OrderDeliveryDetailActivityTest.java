/*
 * Signs in as a user with no delivery orders, opens the order list and waits for the empty-list
 * tip.
 */
package com.cyrotec.mutone.order_delivery;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meal delivery orders of a user who has ordered nothing: the empty list's tip is shown. */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryDetailActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void noOrdersShowsTheEmptyTip() throws Exception {
        // User 10002 is the one with no orders, unlike 10001, which the other tests use.
        StartTests.signIn("MT001", "10002", "654321");
        OrderDeliveryDetailActivity screen = Robolectric.buildActivity(OrderDeliveryDetailActivity.class).setup().visible().get();
        // The tip is read from resources, so the check matches whatever text the app defines.
        String tip = screen.getString(R.string.err_str);
        waitFor(() -> shownTexts(screen).contains(tip));
    }
}
