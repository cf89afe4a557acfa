/*
 * Opens the activate screen for card type 4, clicks its card-info view, and builds the protocol
 * screen from the intent that click started. It then waits for the protocol web view to report a
 * URL, checks that the URL names the type-4 protocol page, and checks that the protocol title is
 * shown.
 */
package com.cyrotec.mutone.specialcoupons;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.activate.SpecialTicketProtocolActivity;
import com.cyrotec.mutone.webview.X5WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market coupon's protocol, opened from the activate screen: the server's protocol page is loaded. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTicketProtocolActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theProtocolPageIsLoaded() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The type=4 expected in the URL below follows from this extra, so the type must survive
        // both screens' intents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateCouponsActivity.class).putExtra("cardType", 4);
        ActivateCouponsActivity activate = Robolectric.buildActivity(ActivateCouponsActivity.class, intent).setup().visible().get();
        activate.findViewById(R.id.card_infos).performClick();
        // The click only records the intent, so the protocol screen gets exactly the extras the
        // activate screen put there.
        Intent opened = shadowOf(activate).getNextStartedActivity();

        SpecialTicketProtocolActivity screen = Robolectric.buildActivity(SpecialTicketProtocolActivity.class, opened).setup().visible().get();
        X5WebView page = screen.findViewById(R.id.textview);
        // Waits until the web view has started a load and can report its URL.
        String url = waitFor(page::getUrl);
        assertTrue(url, url.contains("/SpecialCard/Protocol.html?type=4"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("星河市场券协议"));
    }
}
