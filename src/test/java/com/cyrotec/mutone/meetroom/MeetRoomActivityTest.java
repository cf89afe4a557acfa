/*
 * Robolectric tests of the meeting room list, each signed in as the first user. One test waits for
 * the two seeded rooms and checks that the look button starts the booking detail screen. The other
 * recreates the activity, as a configuration change would, and checks that exactly one list is
 * attached to the container.
 */
package com.cyrotec.mutone.meetroom;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The meeting rooms of the first city are listed; a room's bookings open from its row. */
@RunWith(RobolectricTestRunner.class)
public class MeetRoomActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void theFirstCitysRoomsAreListedAndOpenTheirBookings() throws Exception {
        MeetRoomActivity screen = Robolectric.buildActivity(MeetRoomActivity.class).setup().visible().get();
        // Both seeded room names must be shown before the click, so the look button belongs to a
        // loaded list.
        waitFor(() -> StartTests.shownTexts(screen).containsAll(java.util.Arrays.asList("第一会议室", "第二会议室")));

        screen.findViewById(R.id.meet_look_bt).performClick();

        assertEquals(MeetingRoomApplyDeatilActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void aRotatedScreenHoldsOneList() throws Exception {
        ActivityController<MeetRoomActivity> controller = Robolectric.buildActivity(MeetRoomActivity.class).setup().visible();
        // recreate runs the destroy and create cycle again; if each create added the list anew,
        // the container would hold two children and the count below would fail.
        controller.recreate();
        MeetRoomActivity screen = controller.get();
        waitFor(() -> StartTests.shownTexts(screen).contains("第一会议室"));

        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.container)).getChildCount());
    }
}
