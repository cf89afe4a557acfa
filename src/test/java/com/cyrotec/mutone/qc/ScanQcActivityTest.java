/*
 * Runs the shop QR payment screens under Robolectric, against the shared local server, with user
 * 10002 signed in. A test feeds a decoded zxing Result to the scanner fragment's onScanResult in
 * place of the camera. It then follows the screens that result leads to: a confirmation dialog for
 * a priced code, or ScanQcPayActivity for a code without a price, and after that
 * PaySuccessActivity. The park balance of the pay_accounts row at index 1 is set to 88.0 before
 * each test and restored afterwards, so the debits can be checked as exact differences.
 */
package com.cyrotec.mutone.qc;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.pay.inner.paysuccess.PaySuccessActivity;
import com.google.zxing.Result;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a shop's QR code to pay: the goods and price are asked for confirmation (or, for a code
 * without a price, the amount on the next screen), then paid from the park balance, and the
 * pay-success screen follows with the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQcActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Polls the shadow application's queue of started intents until one resolves to the given
     * screen and returns it. Each poll takes one intent off the queue, so intents for other
     * screens are dropped along the way. waitFor is used here as returning the first non-null
     * result.
     */
    private static Intent started(Class<?> screen) throws Exception {
        return waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0)
                    .activityInfo.name.equals(screen.getName()) ? started : null;
        });
    }

    @Test
    public void aScannedShopIsPaid() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        // put returns the previous value, which is kept and written back once the payment has been
        // checked.
        Object before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        ScanQcActivity screen = Robolectric.buildActivity(ScanQcActivity.class).setup().visible().get();
        // The fragment is found by its TAG, so the screen must have added it under
        // ScanQcFragment.TAG during setup.
        ScanQcFragment scanner = (ScanQcFragment) screen.getSupportFragmentManager().findFragmentByTag(ScanQcFragment.TAG);
        // what the camera's decoder hands on for the shop's code
        scanner.onScanResult(new Result("mutone-shop-001", null, null, null), null);

        // The latest dialog might not be the confirmation, so the wait only accepts one that
        // contains the sweep_ok button.
        Dialog confirm = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.sweep_ok) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("咖啡", ((TextView) confirm.findViewById(R.id.sweep_name)).getText().toString());
        assertEquals("￥9.5", ((TextView) confirm.findViewById(R.id.sweep_money)).getText().toString());
        // Confirming pays the shown price; no further input is needed for a priced code.
        confirm.findViewById(R.id.sweep_ok).performClick();

        Intent next = started(PaySuccessActivity.class);
        assertEquals("园区咖啡厅", next.getStringExtra("name"));
        assertEquals("9.5", next.getStringExtra("price"));
        // 88.0 minus the 9.5 price leaves 78.5 in the park balance.
        assertEquals(78.5, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
        account.put("parkBalance", before);
        // The scanner screen closes itself once payment has started the success screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCodeWithoutPriceIsPaidWithTheAmountTyped() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        Object before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        ScanQcActivity screen = Robolectric.buildActivity(ScanQcActivity.class).setup().visible().get();
        ScanQcFragment scanner = (ScanQcFragment) screen.getSupportFragmentManager().findFragmentByTag(ScanQcFragment.TAG);
        scanner.onScanResult(new Result("mutone-shop-002", null, null, null), null);

        // The pay screen is built by hand from the intent the scan started, since Robolectric only
        // records started activities.
        ScanQcPayActivity pay = Robolectric.buildActivity(ScanQcPayActivity.class, started(ScanQcPayActivity.class)).setup().visible().get();
        assertEquals("园区超市", ((TextView) pay.findViewById(R.id.name)).getText().toString());
        ((EditText) pay.findViewById(R.id.edit_price)).setText("5");
        pay.findViewById(R.id.pay).performClick();

        // Typing "5" is sent on as the price "5.0", and 88.0 minus 5.0 leaves 83.0.
        assertEquals("5.0", started(PaySuccessActivity.class).getStringExtra("price"));
        assertEquals(83.0, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
        account.put("parkBalance", before);
    }
}
