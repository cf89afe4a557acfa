/*
 * Robolectric tests that sign in as a seeded user, open the card list screen and compare it with
 * the fake server's welfare_cards table. Both tests wait for the year card's label before doing
 * anything else, because the list fills in only after the server answers. The second test then
 * scrolls to the last row so that the friend coupon row gets bound, clicks that row's card view,
 * and checks which screen starts next.
 */
package com.cyrotec.mutone.homecard;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card list: the signed-in user's year card is shown with its state, and a friend coupon opens its holders' list. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardListActivityTest {

    @BeforeClass
    public static void start() {
        // Brings up the shared fake server before any test runs; both tests sign in through it and
        // later read its store.
        StartTests.server();
    }

    @Test
    public void theUsersCardsAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        HomeCardListActivity screen = Robolectric.buildActivity(HomeCardListActivity.class).setup().visible().get();
        // The list loads asynchronously, so nothing is asserted until the year card's label has
        // been rendered.
        waitFor(() -> shownTexts(screen).contains("家园年卡"));
        for (Map<String, Object> card : StartTests.server().store().table("welfare_cards")) {
            // Only card 880001 in the seeded table is checked and every other row is skipped, so
            // the loop asserts nothing if that card is missing from the store.
            if ("880001".equals(card.get("cardNo"))) {
                // The year card (type 1) not yet activated (status 5) shows its own label, "激活".
                assertEquals(5, ((Number) card.get("cardStatus")).intValue());
                assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("激活"));
                // The server's own status name must not be shown, because for this state the
                // screen shows the 激活 label in its place.
                assertFalse(shownTexts(screen).toString(), shownTexts(screen).contains((String) card.get("cardStatusName")));
            }
        }
    }

    @Test
    public void theFriendCouponOpensTheMarketCardList() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        HomeCardListActivity screen = Robolectric.buildActivity(HomeCardListActivity.class).setup().visible().get();
        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> shownTexts(screen).contains("家园年卡"));
        // RecyclerView binds only the rows near the visible area; scrolling to the last index
        // (item count minus one) makes the friend coupon row exist as a view before it is searched
        // for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View coupon = waitFor(() -> withText(list, "亲友券"));
        ((View) coupon.getParent()).findViewById(R.id.item_cardview).performClick();
        // nextScreen gives the class name of the activity that the click started.
        assertEquals(CardListActivity.class.getName(), StartTests.nextScreen());
    }
}
