/*
 * Signs in, opens the market card list with a card type extra of 3, and checks that a card holder
 * from the test server is listed with the name of their park.
 */
package com.cyrotec.mutone.homecard;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market card list: the relatives the signed-in user's relation cards were given to, with their park. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theCardHoldersAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The card type is passed as an int extra named cardType.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardListActivity.class).putExtra("cardType", 3);
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class, intent).setup().visible().get();
        // The holder's name is the sign that the list has loaded; the park must then be shown as
        // well.
        waitFor(() -> shownTexts(screen).contains("张小伟"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("秒通科技园"));
    }
}
