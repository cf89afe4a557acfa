/*
 * Tests the pay settings screen against the first pay account in the test server's store. The
 * first test waits for the saved settings to show, flips the auto-recharge switch, presses back
 * and reads the stored account until the change arrives, then puts the value back for later tests.
 * The second opens the password-free amount screen from settings, picks an amount, confirms it in
 * the dialog and hands the result back to settings by hand, then checks the shown label, the saved
 * preference and the result code.
 */
package com.cyrotec.mutone.home.person.paysetting;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pay settings: the switches show the saved settings, and turning one over and going back saves it;
 * the password-free amount chosen on its own screen is shown and kept for paying.
 */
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
        // The card-pay switch turns on once the saved settings have loaded, so this wait marks the
        // end of loading before the other switch is read.
        waitFor(cardPay::isChecked);
        assertEquals(false, autoRecharge.isChecked());
        assertEquals("关闭自动充值", autoRecharge.getText().toString());

        autoRecharge.performClick();
        // Leaving with the back key is what sends the changed switches to the server.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(0);
        // Waits until the stored account shows the flag set, and card pay must stay as it was.
        assertEquals(true, waitFor(() -> account.get("isCloseAutoRecharge")));
        assertEquals(true, account.get("isCardPay"));
        // The store is shared by the whole run and the check above expects auto recharge to be off
        // at the start, so the flag is reset here.
        account.put("isCloseAutoRecharge", false);
    }

    @Test
    public void aPasswordFreeAmountIsChosenAndKept() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        PaySetingActivity settings = Robolectric.buildActivity(PaySetingActivity.class).setup().visible().get();
        waitFor(((CompoundButton) settings.findViewById(R.id.switchbutton_price_mt))::isChecked);
        settings.findViewById(R.id.pay_no_pwd_layout).performClick();
        // The settings screen only records the start; the amount screen is built below from that
        // same intent.
        ShadowActivity.IntentForResult opened = shadowOf(settings).getNextStartedActivityForResult();

        PayNoPasswordActivity noPassword = Robolectric.buildActivity(PayNoPasswordActivity.class, opened.intent).setup().visible().get();
        ((CompoundButton) noPassword.findViewById(R.id.switchbutton_price)).setChecked(true);
        noPassword.findViewById(R.id.price_100_rb).performClick();
        noPassword.findViewById(R.id.pay_no_sure).performClick();
        // The latest dialog may be one without an OK button, so the wait ends only on a dialog
        // that has one.
        Dialog save = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null ? ShadowDialog.getLatestDialog() : null);
        save.findViewById(R.id.btn_ok).performClick();
        assertEquals(true, noPassword.isFinishing());

        Intent result = shadowOf(noPassword).getResultIntent();
        // Results are not passed between screens here, so the amount screen's result code and
        // intent are fed back to settings by hand.
        shadowOf(settings).receiveResult(opened.intent, shadowOf(noPassword).getResultCode(), result);
        assertEquals("100元/笔", ((TextView) settings.findViewById(R.id.pay_no_pwd_price)).getText().toString());
        // The chosen amount is kept in shared preferences with two decimals, for use when paying.
        assertEquals("100.00", FTMutoneApplication.getInstance().getSharedPreferencesUtils()
                .get(PaySettingFragment.PAYSETTING_PRICE_KEY, "0"));
        assertEquals(Activity.RESULT_OK, shadowOf(noPassword).getResultCode());
    }
}
