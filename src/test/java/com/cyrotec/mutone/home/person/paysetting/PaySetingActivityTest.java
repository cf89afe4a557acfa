package com.cyrotec.mutone.home.person.paysetting;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pay settings: the switches show the saved settings; turning one over and going back saves it. */
@RunWith(RobolectricTestRunner.class)
public class PaySetingActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aTurnedSwitchIsSavedOnBack() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        PaySetingActivity screen = Robolectric.buildActivity(PaySetingActivity.class).setup().visible().get();
        CompoundButton cardPay = (CompoundButton) screen.findViewById(R.id.switchbutton_price_mt);
        CompoundButton autoRecharge = (CompoundButton) screen.findViewById(R.id.switchbutton_price_xj_return);
        waitFor(cardPay::isChecked);
        assertEquals(false, autoRecharge.isChecked());

        autoRecharge.performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        assertEquals(true, waitFor(() -> account.get("isCloseAutoRecharge")));
        assertEquals(true, account.get("isCardPay"));
        account.put("isCloseAutoRecharge", false);
    }
}
