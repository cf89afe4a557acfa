/*
 * Opens the card list for card type 3, clicks its first card, and builds the details screen from
 * the intent that click started, so the extras the list passes are what the details screen gets.
 * It then checks the shown texts and the rules page URL. Last, it taps the rules title twice and
 * checks that the rules view ends up GONE.
 */
package com.cyrotec.mutone.specialcoupons;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;
import com.cyrotec.mutone.specialcoupons.ticketdetails.SpecialTicketDetailsActivity;
import com.cyrotec.mutone.webview.X5WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A relative's coupon, opened from the card holder list: the holder's details and the coupon's rules. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTicketDetailsActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theHoldersCouponIsShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardListActivity.class).putExtra("cardType", 3);
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class, intent).setup().visible().get();
        // The list fills only after the server answers, so the test waits until a card view exists
        // before clicking it.
        waitFor(() -> list.findViewById(R.id.item_cardview));
        list.findViewById(R.id.item_cardview).performClick();
        // Under Robolectric the click only records the intent, and nothing is launched, so the
        // next activity is built by hand from that intent.
        Intent opened = shadowOf(list).getNextStartedActivity();

        SpecialTicketDetailsActivity screen = Robolectric.buildActivity(SpecialTicketDetailsActivity.class, opened).setup().visible().get();
        // The shown texts are also the failure message, so a failed check prints what the screen
        // held.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("张小伟"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("亲友券使用规则"));
        X5WebView rules = screen.findViewById(R.id.tv_rules);
        // The URL is read through waitFor because the web view may not have one right after setup;
        // the first URL it reports is returned.
        String url = waitFor(rules::getUrl);
        // type=3 matches the cardType extra put on the list's intent, carried through the clicked
        // card to this screen.
        assertTrue(url, url.contains("/SpecialCard/Rule.html?type=3"));

        // the rules show at first; tapping their title twice folds them
        StartTests.tap(screen.findViewById(R.id.rules));
        StartTests.tap(screen.findViewById(R.id.rules));
        assertEquals(View.GONE, rules.getVisibility());
    }
}
