/*
 * Opens the invoice screen with only a title extra, as a signed-in user, and waits until one
 * company's name, tax number and bank line are all shown.
 */
package com.cyrotec.mutone.knowledge.invoice;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invoice information: each company's title, tax number and bank account are shown. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void companiesInvoiceDetailsAreShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class).putExtra("title", "发票信息");
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().visible().get();

        // The bank is shown as one text, the bank name followed by the account in parentheses, so
        // the whole string must match.
        waitFor(() -> shownTexts(screen).contains("秒通科技有限公司") && shownTexts(screen).contains("91440300MA5XXXX01")
                && shownTexts(screen).contains("招商银行深圳分行(755900000000001)"));
    }
}
