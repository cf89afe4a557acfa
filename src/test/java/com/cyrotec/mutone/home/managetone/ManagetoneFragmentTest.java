/*
 * Checks that the 管理通 fragment, added by hand onto a signed-in MainActivity, shows "----" followed
 * by the token kept under "authorization" in the app's shared preferences.
 */
package com.cyrotec.mutone.home.managetone;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 管理通 page: it asks the server for the user's open token and shows it in its tip. */
@RunWith(RobolectricTestRunner.class)
public class ManagetoneFragmentTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theOpenTokenIsShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // commitNow attaches the fragment right away, so its request starts before the token is
        // read and polled for.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ManagetoneFragment.newInstance()).commitNow();
        // The "0" default is only returned when nothing is stored; after signIn, the token saved
        // by the login is expected here.
        String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
        assertTrue(waitFor(() -> shownTexts(main).contains("----" + token)));
    }
}
