/*
 * Signs in as one user, builds and shows the contacts screen, and waits until a common contact, a
 * department and the company all appear among its shown texts; the lists come from the server that
 * StartTests starts.
 */
package com.cyrotec.mutone.home.func;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contacts screen: the user's common contacts and the group's companies are listed. */
@RunWith(RobolectricTestRunner.class)
public class ContactMainActivityTest {

    /**
     * The server is started once for the class, before any sign-in, so the sign-in and the
     * screen's requests have a server to reach.
     */
    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void commonContactsAndCompaniesAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ContactMainActivity screen = Robolectric.buildActivity(ContactMainActivity.class).setup().visible().get();
        // All three texts are checked in one condition, so the wait is satisfied only once both
        // the contact list and the company list have loaded.
        waitFor(() -> shownTexts(screen).contains("李娜(10002)") && shownTexts(screen).contains("秒通科技-人事部")
                && shownTexts(screen).contains("秒通科技"));
    }
}
