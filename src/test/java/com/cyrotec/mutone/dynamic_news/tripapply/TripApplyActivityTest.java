/*
 * Drives the trip message list screen under Robolectric against the shared server that StartTests
 * starts once for the class. Each test signs a user in before building the screen, because the
 * screen loads that user's messages when it is set up. The first test reads its expected text from
 * the server's trip_messages table, so it follows whatever the store holds rather than a fixed
 * string.
 */
package com.cyrotec.mutone.dynamic_news.tripapply;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trip messages list shows the messages the user's approved trips sent; a row opens the message's detail. */
@RunWith(RobolectricTestRunner.class)
public class TripApplyActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aTripMessageIsListedAndOpensItsDetail() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        String content = String.valueOf(StartTests.server().store().table("trip_messages").get(0).get("content"));

        TripApplyActivity screen = Robolectric.buildActivity(TripApplyActivity.class).setup().visible().get();

        View row = waitFor(() -> withText(screen.getWindow().getDecorView(), content));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertEquals(TripMsgDetailActivity.class.getName(), StartTests.nextScreen());
    }

    @Test
    public void aUserWithoutTripMessagesGetsTheNoDataTip() throws Exception {
        StartTests.signIn("MT002", "20001", "888888");

        TripApplyActivity screen = Robolectric.buildActivity(TripApplyActivity.class).setup().visible().get();

        waitFor(() -> StartTests.shownTexts(screen).contains(screen.getString(R.string.no_data_show_message)));
    }
}
