/*
 * Drives the main screen's pay page (page extra 1) against the shared server. Paying by code
 * clicks the four-code entry, types 1234 in the dialog and confirms the goods shown, then expects
 * PaySuccessActivity with the shop name and a park balance lowered from 88.00 to 72.00 both on
 * screen and in the server's account row. Another test caches a server time and a local time
 * before building the page and expects the code dialog to open; the third taps the tips and checks
 * the host and port of the started web page.
 */
package com.cyrotec.mutone.home.pay;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.pay.inner.paysuccess.PaySuccessActivity;
import com.cyrotec.mutone.onlyweb.WebActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pay tab of the main screen: the account's balances, and paying with a shop's four-digit code
 * (the goods and price asked for confirmation, then the pay-success screen with the receipt); its tips
 * open the questions page on the server the setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTabTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Polls until the latest dialog is showing and holds viewId, then returns it; matching on a
     * view id tells the code-entry dialog apart from the confirmation dialog that follows it.
     */
    private static Dialog dialogWith(int viewId) throws Exception {
        return waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null ? ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void aFourDigitCodeIsPaid() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        // Row 1 of pay_accounts is the account whose park balance this test sets and checks; the
        // old value returned by put is kept in before and restored at the end.
        Map<String, Object> account = StartTests.server().store().table("pay_accounts").get(1);
        Object before = account.put("parkBalance", 88.0); // as seeded: the other tests of the run may have paid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // 88.00 on screen, two decimals, shows the page has read the reset balance.
        waitFor(() -> shownTexts(main).contains("88.00"));

        main.findViewById(R.id.payfourcode).performClick();
        ((EditText) dialogWith(R.id.fourCodeEditText).findViewById(R.id.fourCodeEditText)).setText("1234");
        // Typing four digits is the only input; the confirmation dialog is recognised by its
        // sweep_ok button.
        Dialog confirm = dialogWith(R.id.sweep_ok);
        assertEquals("午餐套餐", ((TextView) confirm.findViewById(R.id.sweep_name)).getText().toString());
        confirm.findViewById(R.id.sweep_ok).performClick();

        // Resolving each started intent through the package manager finds the target class whether
        // or not the intent names it directly.
        Intent next = waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // skips the main screen that the sign-in may still be starting
            return started != null && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0)
                    .activityInfo.name.equals(PaySuccessActivity.class.getName()) ? started : null;
        });
        assertEquals("园区一号食堂", next.getStringExtra("name"));
        // 88.00 - 72.00 = 16.00 is taken off for the confirmed goods, checked first on the
        // refreshed page and then in the stored row.
        assertTrue(waitFor(() -> shownTexts(main).contains("72.00")));
        assertEquals(72.0, ((Number) account.get("parkBalance")).doubleValue(), 0.001);
        // Puts the balance seen before the test back, so later tests start from it.
        account.put("parkBalance", before);
    }

    @Test
    public void theTabOpensOnceAServerTimeIsCached() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Both times are cached before the page is built, so the pay page opens with these two
        // keys already present.
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("client_time", System.currentTimeMillis());
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("local_time", SystemClock.elapsedRealtime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(main).contains("500.00")); // the balances, beside the code the key gives
        main.findViewById(R.id.payfourcode).performClick();
        // The test's outcome is this wait finding the code-entry dialog after the click.
        dialogWith(R.id.fourCodeEditText);
    }

    @Test
    public void theTipsOpenTheQuestionsPageOnTheServer() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        waitFor(() -> main.findViewById(R.id.iv_layout) != null);
        StartTests.tap(main.findViewById(R.id.iv_layout));
        Intent web = waitFor(() -> {
            // shadowOf(main) reads intents started from the main activity itself; any started
            // intent that is not for WebActivity is passed over.
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && WebActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        // Only the host is taken from the server url; the page is expected on port 9007 under
        // /app/, with the full url as the failure message.
        String host = okhttp3.HttpUrl.parse(StartTests.server().url()).host();
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").startsWith("http://" + host + ":9007/app/"));
    }
}
