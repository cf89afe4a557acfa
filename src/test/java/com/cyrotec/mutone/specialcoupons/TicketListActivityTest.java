/*
 * Signs in, opens the special coupon list and waits for a buy label, then clicks an item's state
 * view and confirms the dialog with its positive button. It then waits for the purchase toast and
 * for the same view to switch to the activation label. Last, it checks that no buy label is left
 * and reads special_cards in the server's store for the bought order's status.
 */
package com.cyrotec.mutone.specialcoupons;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The special coupon list: the signed-in user's coupon is bought from the list and then offers its activation. */
@RunWith(RobolectricTestRunner.class)
public class TicketListActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aCouponIsBoughtFromTheList() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        TicketListActivity screen = Robolectric.buildActivity(TicketListActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("购买"));
        // findViewById returns the first matching view, so with several coupons only the first one
        // is bought.
        screen.findViewById(R.id.item_card_state_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> "购买成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The same view id now carries the activation label; the view is cast to TextView to read
        // it.
        waitFor(() -> "去激活".equals(((TextView) screen.findViewById(R.id.item_card_state_iv)).getText().toString()));
        // No buy label may remain anywhere on screen, so every listed coupon must be bought after
        // this one purchase.
        assertFalse(shownTexts(screen).toString(), shownTexts(screen).contains("购买"));
        for (Map<String, Object> card : StartTests.server().store().table("special_cards")) {
            // Only the row with this OrderCode is checked. Status is read through Number.intValue,
            // so any numeric column type compares as 1.
            if ("SO1001".equals(card.get("OrderCode"))) assertEquals(1, ((Number) card.get("Status")).intValue());
        }
    }
}
