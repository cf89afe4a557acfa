/*
 * Opens the pay-success screen with a payment's name, price, bill and type as intent extras,
 * checks the text it shows and that a view is hidden, then waits for the screen to end by itself.
 * The test server is started before the screen is built, and shown text is read through
 * StartTests.shownTexts.
 */
package com.cyrotec.mutone.home.pay.inner.paysuccess;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pay success: the receipt of a payment is shown, without the meal-ticket part, and the screen closes itself when
 * its countdown ends.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void theReceiptIsShownThenTheScreenCloses() throws Exception {
        StartTests.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra("name", "园区咖啡厅").putExtra("price", "9.5").putExtra("bill", "T1").putExtra("type", "0");
        // visible() attaches the window, so isShown can report true for laid-out views. Without it
        // every view reports not shown, and the hidden-view check would pass whatever the screen
        // did.
        PaySuccessActivity screen = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().visible().get();
        // Each message argument is the whole shown-text list, so a failure prints what the screen
        // actually displayed.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("园区咖啡厅"));
        // The "9.5" extra must appear with a currency sign before it, so the screen formats the
        // price rather than echoing the extra.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("￥9.5"));
        assertFalse(screen.findViewById(R.id.benefit_back_main).isShown());

        // The test gives no input, so the screen can only finish through its own countdown. The
        // value waitFor returns is asserted.
        assertTrue(waitFor(screen::isFinishing));
    }
}
