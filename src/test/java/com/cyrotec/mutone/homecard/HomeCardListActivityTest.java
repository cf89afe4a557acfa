package com.cyrotec.mutone.homecard;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card list: the signed-in user's year card is shown with its state. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardListActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theUsersCardsAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        HomeCardListActivity screen = Robolectric.buildActivity(HomeCardListActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("家园年卡"));
        for (Map<String, Object> card : StartTests.server().store().table("welfare_cards")) {
            if ("880001".equals(card.get("cardNo"))) {
                assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains((String) card.get("cardStatusName")));
            }
        }
    }
}
