package com.cyrotec.mutone.home.pay.inner.benefitfood;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meal tickets: the remaining meal-ticket balance and the ticket orders from the server; 赠送餐券 opens the transfer. */
@RunWith(RobolectricTestRunner.class)
public class BenefitFoodActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theBalanceAndOrdersAreShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        // put returns the old value, which is restored at the end.
        Object before = account.put("hyBalance", 40.0); // as seeded: the other tests of the run may have bought tickets
        BenefitFoodActivity screen = Robolectric.buildActivity(BenefitFoodActivity.class).setup().visible().get();
        // The pinned 40.0 is shown with two decimals.
        waitFor(() -> shownTexts(screen).contains("惠员餐劵(剩余40.00)"));
        assertTrue(shownTexts(screen).toString(), waitFor(() -> shownTexts(screen).contains("购买餐券")));
        // This drains the screens the activity started on its own when it opened, so the next one
        // read is the one the tap starts.
        while (StartTests.nextScreen() != null) {
            // what the screen started on its own
        }
        StartTests.tap(screen.findViewById(R.id.ll_benefit_send));
        assertEquals(BenefitFoodSendActivity.class.getName(), waitFor(StartTests::nextScreen));
        account.put("hyBalance", before);
    }
}
