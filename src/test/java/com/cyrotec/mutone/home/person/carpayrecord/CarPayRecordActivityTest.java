/*
 * Signs in, opens the car pay record screen and checks that a renewal loaded from the test server
 * is listed with its plate and its monthly-car label.
 */
package com.cyrotec.mutone.home.person.carpayrecord;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Car pay records: the user's parking renewals from the server. */
@RunWith(RobolectricTestRunner.class)
public class CarPayRecordActivityTest {

    @BeforeClass
    public static void start() {
        // Called before any test of the class, so the screen's request has a server to answer it.
        StartTests.server();
    }

    @Test
    public void theRenewalsAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        CarPayRecordActivity screen = Robolectric.buildActivity(CarPayRecordActivity.class).setup().visible().get();
        // The plate showing is the sign that the list has loaded; only then is the second text
        // looked for, and a failed check prints every text on screen.
        waitFor(() -> shownTexts(screen).contains("京A12345"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("包月车"));
    }
}
