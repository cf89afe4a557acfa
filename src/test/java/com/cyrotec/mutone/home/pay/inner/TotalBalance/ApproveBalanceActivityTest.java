/*
 * Signs in, opens the protocol screen and waits for its web view to load the server's protocol
 * page, then clicks approve and expects the server's first pay account to have isApproveHyRule set
 * and BenefitFoodActivity to be started from the screen. The flag is put back to false at the end
 * so later tests find the account unapproved.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivity;
import com.cyrotec.mutone.webview.X5WebView;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meal-ticket protocol: its page from the server is shown, and agreeing to it is stored and opens the meal tickets. */
@RunWith(RobolectricTestRunner.class)
public class ApproveBalanceActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void agreeingIsStoredAndOpensTheMealTickets() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ApproveBalanceActivity screen = Robolectric.buildActivity(ApproveBalanceActivity.class).setup().visible().get();
        X5WebView page = (X5WebView) screen.findViewById(R.id.webview);
        assertEquals(StartTests.server().url() + "pay/protocol.html", waitFor(page::getUrl));

        screen.findViewById(R.id.approve).performClick();
        // The same map object is polled below, so the check sees the server's update to row 0 in
        // place.
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        assertEquals(true, waitFor(() -> account.get("isApproveHyRule")));
        assertEquals(BenefitFoodActivity.class.getName(),
                waitFor(() -> shadowOf(screen).getNextStartedActivity()).getComponent().getClassName());
        // Resets the flag so another run of the agreement flow starts from an unapproved account.
        account.put("isApproveHyRule", false);
    }
}
