/*
 * Opens the pay messages activity as the signed-in user, waits for one message text to appear and
 * checks that another is absent. It then clicks the bill link and expects the next started screen
 * to be BillActivity.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bills.BillActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay messages: the user's own are listed, newest first, and a message's bill link opens the bills. */
@RunWith(RobolectricTestRunner.class)
public class MutonePayActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theUsersPayMessagesAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MutonePayActivity.class);
        MutonePayActivity screen = Robolectric.buildActivity(MutonePayActivity.class, intent).setup().visible().get();

        waitFor(() -> shownTexts(screen).contains("您在一号食堂消费 12.50 元，余额 244.00 元"));
        // Checked only after the first message has appeared, so an absent text means it was left
        // out rather than not yet loaded.
        assertFalse(shownTexts(screen).contains("您在便利店消费 6.00 元"));
        screen.findViewById(R.id.tv_bill).performClick();
        // waitFor polls StartTests::nextScreen, and its result is compared with BillActivity's
        // class name.
        assertEquals(BillActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
