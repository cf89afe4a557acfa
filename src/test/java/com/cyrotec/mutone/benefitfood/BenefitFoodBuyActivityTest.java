package com.cyrotec.mutone.benefitfood;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying meal tickets: a user who agreed the meal ticket rule and picks WeChat pay (after Alipay) gets
 * a WeChat pay order for the amount typed, which stays unpaid; one who did not is sent to the rule, and
 * an empty amount is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitFoodBuyActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /** Signs in, taps the pay method rows given (in turn), types the amount and buys. */
    private static BenefitFoodBuyActivity buy(String user, String password, String amount, int... payRows) throws Exception {
        // The session is signed in before the screen is built, so its first requests already carry
        // that user's token.
        StartTests.signIn("MT001", user, password);
        BenefitFoodBuyActivity screen = Robolectric.buildActivity(BenefitFoodBuyActivity.class).setup().visible().get();
        // Rows are tapped in the order given, so the last one is the pay method left selected.
        for (int row : payRows) StartTests.tap(screen.findViewById(row));
        ((EditText) screen.findViewById(R.id.et_price)).setText(amount);
        screen.findViewById(R.id.tv_buy).performClick();
        // Idles the main looper so the click's toast or request has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aUserWhoAgreedTheRuleGetsAnUnpaidWechatOrder() throws Exception {
        // Alipay is tapped first and WeChat second, so WeChat must end up checked and Alipay
        // cleared.
        BenefitFoodBuyActivity screen = buy("10002", "654321", "50", R.id.zfb_ly, R.id.wx_ly);
        assertTrue(((RadioButton) screen.findViewById(R.id.rbtn_wx)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.rbtn_zfb)).isChecked());
        Map<String, Object> order = waitFor(() -> {
            for (Map<String, Object> o : StartTests.server().store().table("hy_buy_orders")) {
                // Login id 10002 is stored as userId 1002.
                if ("1002".equals(String.valueOf(o.get("userId")))) return o;
            }
            return null;
        });
        assertEquals(50.0, ((Number) order.get("money")).doubleValue(), 0.001);
        // With WeChat chosen the order is stored with payType 2.
        assertEquals(2, ((Number) order.get("payType")).intValue());
        // No payment completes in the test, so the order stays unpaid and the screen stays open.
        assertEquals(false, order.get("paid"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutTheRuleTheRuleOpensAndAnEmptyAmountIsRefused() throws Exception {
        // No pay row is tapped; the empty amount is refused by a toast before any request is sent.
        buy("10001", "123456", "");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());

        // User 10001 has not agreed the rule, so buying opens the approval screen instead of
        // creating an order.
        buy("10001", "123456", "30");
        assertEquals("com.cyrotec.mutone.home.pay.inner.TotalBalance.ApproveBalanceActivity", waitFor(StartTests::nextScreen));
    }
}
