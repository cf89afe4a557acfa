/*
 * Opens the trip message detail screen three ways: with the abtCode of the server's first trip
 * message, with the Intent that tapping a trip on the trip list starts, and with a code the server
 * does not know. Signing in before each test matters because the screen's request carries the
 * current user's session. The second test signs in again as another user before building the list.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.apptrip.AppTripListActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trip message's detail shows the approved trip it tells of and marks the message read; a trip the user opens from the trip list shows, message or not; an unknown one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class TripMsgDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    /**
     * Builds the screen from an explicit Intent whose only extra is the abtCode, and runs setup
     * and visible so its request has started before the caller begins waiting.
     */
    private static TripMsgDetailActivity open(String abtCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripMsgDetailActivity.class).putExtra("abtCode", abtCode);
        return Robolectric.buildActivity(TripMsgDetailActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theApprovedTripIsShownAndTheMessageIsRead() throws Exception {
        Map<String, Object> message = StartTests.server().store().table("trip_messages").get(0);

        TripMsgDetailActivity screen = open(String.valueOf(message.get("abtCode")));

        waitFor(() -> StartTests.shownTexts(screen).containsAll(Arrays.asList("出差信息", "北京-广州", "2026-12-01", "客户系统验收")));
        // This polls the very map the server holds, so the flag turns true only once the screen's
        // request has reached the server.
        waitFor(() -> Boolean.TRUE.equals(message.get("isRead")));
    }

    @Test
    public void aTripWithoutAMessageOpensFilledFromTheTripList() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        AppTripListActivity list = Robolectric.buildActivity(AppTripListActivity.class).setup().visible().get();
        StartTests.tap(waitFor(() -> withText(list.getWindow().getDecorView(), "北京-上海")));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        TripMsgDetailActivity screen = Robolectric.buildActivity(TripMsgDetailActivity.class, next).setup().visible().get();

        waitFor(() -> StartTests.shownTexts(screen).containsAll(Arrays.asList("北京-上海", "2026-12-15", "上海分公司招聘面试")));
    }

    @Test
    public void anUnknownMessageShowsTheServersMessage() throws Exception {
        TripMsgDetailActivity screen = open("TR0");

        waitFor(() -> StartTests.shownTexts(screen).contains("消息不存在"));
    }
}
