package com.cyrotec.mutone.buffet;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The buffet: the shops are listed with the signed-in user's favorite goods first. */
@RunWith(RobolectricTestRunner.class)
public class BuffetActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theShopsAndTheFavoritesAreShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        BuffetActivity screen = Robolectric.buildActivity(BuffetActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区一号食堂"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("番茄炒蛋"));
    }
}
