/*
 * Exercises the leave form as user 10001. fill enters the day count, the reason and the start and
 * end times for a chosen day, and picks 1002 as approver. Each test then submits and checks one of
 * two outcomes: the detail screen starts and a row lands in the server's b_requests table, or the
 * form refuses and the table's size stays the same. The leave type is filled in by the screen
 * itself, so each test waits for it before typing. The tests use different day offsets, which
 * keeps their requests from overlapping one another.
 */
package com.cyrotec.mutone.appleave;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The leave form: filled on screen, an approver picked, submitted; the detail screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppleaveActivityTest {

    /** Today plus n days: each test files for its own day, so the server's overlap check passes whatever ran before. */
    private static String day(int n) {
        // The long literal keeps the product in long arithmetic, and n times 86400000 ms is n
        // days. For n = 2 the result is the calendar date two days ahead in the default time zone,
        // as yyyy-MM-dd.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + n * 86400000L));
    }

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    /** Opens the form and fills it for that day with the reason and 李娜 as approver. */
    private static AppleaveActivity fill(int day, String reason) throws Exception {
        AppleaveActivity screen = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        // The leave type arrives after the screen loads, and waiting for it keeps the typed values
        // from landing before the form's data is in.
        waitFor(() -> ((EditText) screen.findViewById(R.id.edit_leave_type)).getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edit_leave_days)).setText("1");
        ((EditText) screen.findViewById(R.id.edit_leave_reason)).setText(reason);
        ((TextView) screen.findViewById(R.id.edit_leave_start_time)).setText(day(day) + " 08:45");
        ((TextView) screen.findViewById(R.id.edit_leave_end_time)).setText(day(day) + " 18:00");
        // The approver is picked through the iv_plus control.
        StartTests.pickContact(screen, R.id.iv_plus, "1002");
        return screen;
    }

    @Test
    public void aFilledLeaveFormIsFiledAndItsDetailOpens() throws Exception {
        AppleaveActivity screen = fill(2, "家中有事");

        screen.findViewById(R.id.btn_leave_submit).performClick();

        // The value nextScreen yields is compared with the detail activity's class name.
        assertEquals(AppLeaveDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);
        assertEquals("家中有事", filed.get("reason"));
        // The stored leave type name must equal whatever the screen preselected.
        assertEquals(((EditText) screen.findViewById(R.id.edit_leave_type)).getText().toString(), filed.get("leaveTypeName"));
        // The form finishes itself once the request is filed.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSecondLeaveOverTheSameDayAsksBeforeItIsFiled() throws Exception {
        fill(6, "体检").findViewById(R.id.btn_leave_submit).performClick();
        waitFor(StartTests::nextScreen);
        // Counting after the first filing gives the baseline that the second, overlapping request
        // must not change.
        int filed = StartTests.server().store().table("b_requests").size();

        // Same day offset 6 as the first request, so the two spans overlap.
        fill(6, "复查").findViewById(R.id.btn_leave_submit).performClick();

        // Gives null until a dialog exists, then its text view.
        TextView asked = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_context));
        assertEquals("该时间段已有请假申请，是否继续提交？", asked.getText().toString());
        // Nothing is filed while the question stays unanswered.
        assertEquals(filed, StartTests.server().store().table("b_requests").size());
    }

    @Test
    public void aFormWithoutReasonIsRefusedOnScreen() throws Exception {
        // Only the day count is set: no reason, no times and no approver.
        AppleaveActivity screen = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        waitFor(() -> ((EditText) screen.findViewById(R.id.edit_leave_type)).getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edit_leave_days)).setText("1");
        int filed = StartTests.server().store().table("b_requests").size();

        screen.findViewById(R.id.btn_leave_submit).performClick();

        // The refusal appears as text on screen, and the table size must be unchanged.
        waitFor(() -> StartTests.shownTexts(screen).contains("请假事由不能为空"));
        assertEquals(filed, StartTests.server().store().table("b_requests").size());
    }
}
