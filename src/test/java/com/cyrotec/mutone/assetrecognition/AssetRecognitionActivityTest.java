/*
 * Builds the asset recognition screen as user 10001 and waits until both 笔记本电脑 and 电源适配器 appear
 * among its shown texts.
 */
package com.cyrotec.mutone.assetrecognition;

import static com.cyrotec.mutone.StartTests.waitFor;

import com.cyrotec.mutone.StartTests;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Asset recognition lists the signed-in user's assets from the server. */
@RunWith(RobolectricTestRunner.class)
public class AssetRecognitionActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void theUsersAssetsAreListed() throws Exception {
        AssetRecognitionActivity screen = Robolectric.buildActivity(AssetRecognitionActivity.class).setup().visible().get();

        // Unlike the assets screen, the names are matched alone, with no codes.
        waitFor(() -> StartTests.shownTexts(screen).containsAll(Arrays.asList("笔记本电脑", "电源适配器")));
    }
}
