/*
 * Builds the assets screen as user 10001 against the shared test server and waits until both
 * fixture assets appear. Each expected text is an asset name, two spaces and a code, matched
 * exactly, so any change in how the screen joins them fails the test.
 */
package com.cyrotec.mutone.appassets;

import static com.cyrotec.mutone.StartTests.waitFor;

import com.cyrotec.mutone.StartTests;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My assets: the assets the server holds for the signed-in user are shown. */
@RunWith(RobolectricTestRunner.class)
public class AppAssetsActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void theUsersAssetsAreShown() throws Exception {
        AppAssetsActivity screen = Robolectric.buildActivity(AppAssetsActivity.class).setup().visible().get();

        waitFor(() -> StartTests.shownTexts(screen).containsAll(Arrays.asList("笔记本电脑  NC-1001", "显示器  NC-1002")));
    }
}
