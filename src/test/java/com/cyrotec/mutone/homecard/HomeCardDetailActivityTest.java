/*
 * Signs in as a second user, opens the detail screen for one card by its code, type and name,
 * waits for the holder's name to show, then taps the rules row and checks that the rules section
 * is visible.
 */
package com.cyrotec.mutone.homecard;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.homecard.homecarddetail.HomeCardDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An active year card's details: its holder is shown, and its rules open. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardDetailActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theCardsHolderIsShown() throws Exception {
        // This test is the only one in these files that uses the second account.
        StartTests.signIn("MT001", "10002", "654321");
        // The screen is given the card code as a string, the type as an int and the display name
        // through these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeCardDetailActivity.class)
                .putExtra("welfareCardCode", "880101").putExtra("card_type", 1).putExtra("card_name", "家园年卡");
        HomeCardDetailActivity screen = Robolectric.buildActivity(HomeCardDetailActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("李娜"));

        // the card's rules open when their row is tapped
        StartTests.tap(screen.findViewById(R.id.home_card_detail_rule_re));
        // The check runs right after the tap with no wait, so the rules section must open without
        // waiting on the server.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.home_detail_rule_ll).getVisibility());
    }
}
