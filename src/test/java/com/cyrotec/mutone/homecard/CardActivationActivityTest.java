/*
 * Activates welfare cards through the activation screen and checks the rows in the store's welfare
 * card table. The helper opens the screen for the signed-in user's own card; the second test
 * builds its intent for a relative's card and fills in that person's details. After activating,
 * each test polls the table until the card's row shows the active status, then checks the stored
 * name. A second activation of the same card must be refused with a toast.
 */
package com.cyrotec.mutone.homecard;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Activating one's own year card: the protocol link opens the server's protocol page, activating
 * turns the card active, and a second activation is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    private static CardActivationActivity open() {
        // The card type and code extras pick which card the screen activates; 880001 is the card
        // matched in the store below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardActivationActivity.class)
                .putExtra("card_type", 1).putExtra("welfareCardCode", "880001");
        return Robolectric.buildActivity(CardActivationActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theOwnCardIsActivatedOnce() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        CardActivationActivity screen = open();
        // The link is clicked again on every poll until a started activity carries a web_url
        // extra; each poll takes the next started intent off the queue, so earlier intents are
        // dropped.
        Intent page = waitFor(() -> {
            screen.findViewById(R.id.card_protocol_tv).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getStringExtra("web_url") != null ? next : null;
        });
        assertEquals("https://app.example/v4/WelfareCard/Protocol.html", page.getStringExtra("web_url"));

        screen.findViewById(R.id.activate_tv).performClick();
        Map<String, Object> card = waitFor(() -> {
            for (Map<String, Object> c : StartTests.server().store().table("welfare_cards")) {
                // The card number goes through String.valueOf, so a numeric or text cardNo both
                // match; status 10 is the value this test takes as activated.
                if ("880001".equals(String.valueOf(c.get("cardNo"))) && ((Number) c.get("cardStatus")).intValue() == 10) return c;
            }
            return null;
        });
        assertEquals("张伟", card.get("name"));
        // The screen must close after the activation succeeds.
        waitFor(screen::isFinishing);

        // A new screen is opened for the same, now active, card, and activating it must bring the
        // server's refusal as a toast.
        CardActivationActivity again = open();
        again.findViewById(R.id.activate_tv).performClick();
        waitFor(() -> "没有待激活的年卡".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRelativeCardIsActivatedWithTheDefaultPhoto() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardActivationActivity.class)
                .putExtra("card_type", 2).putExtra("welfareCardCode", "880002");
        CardActivationActivity screen = Robolectric.buildActivity(CardActivationActivity.class, intent).setup().visible().get();
        ((EditText) screen.findViewById(R.id.name_et)).setText("张小伟");
        ((EditText) screen.findViewById(R.id.phone_et)).setText("13800000009");
        ((EditText) screen.findViewById(R.id.certificate_et)).setText("110101201001011234");
        // no photo picked: the default avatar stands for it
        screen.findViewById(R.id.activate_tv).performClick();
        Map<String, Object> card = waitFor(() -> {
            for (Map<String, Object> c : StartTests.server().store().table("welfare_cards")) {
                if ("880002".equals(String.valueOf(c.get("cardNo"))) && ((Number) c.get("cardStatus")).intValue() == 10) return c;
            }
            return null;
        });
        // The stored name must be the typed relative's name, not the signed-in user's.
        assertEquals("张小伟", card.get("name"));
    }
}
