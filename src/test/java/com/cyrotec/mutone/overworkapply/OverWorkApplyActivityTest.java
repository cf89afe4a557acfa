/*
 * Drives the overtime application screen under Robolectric against a test server, signed in as the
 * same user before each test. Each test builds the activity and fills the form through its views.
 * It then checks either the next screen together with the newest row in the server's b_requests
 * table, or that no row was added. openFilledForm sets start, end and hours only, so each test
 * adds or leaves out the reason and the approver. The last test files a limit request first and
 * then inspects a freshly built overtime form.
 */
package com.cyrotec.mutone.overworkapply;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The overtime form: times, hours and reason written, an approver picked, submitted; its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class OverWorkApplyActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts signed in as this user whatever an earlier
        // test did.
        StartTests.signIn("MT001", "10001", "123456");
    }

    /**
     * Leaves the reason and the approver unset; the refusal test relies on the reason staying
     * empty.
     */
    private static OverWorkApplyActivity openFilledForm() {
        OverWorkApplyActivity screen = Robolectric.buildActivity(OverWorkApplyActivity.class).setup().visible().get();
        ((TextView) screen.findViewById(R.id.edit_overwork_datetime_start)).setText("2026-12-12 18:00");
        ((TextView) screen.findViewById(R.id.edit_overwork_datetime_end)).setText("2026-12-12 21:00");
        ((TextView) screen.findViewById(R.id.edit_overwork_times)).setText("3");
        return screen;
    }

    @Test
    public void aFilledOvertimeFormIsFiledAndItsDetailOpens() throws Exception {
        OverWorkApplyActivity screen = openFilledForm();
        ((TextView) screen.findViewById(R.id.edit_overwork_reason)).setText("版本上线");
        StartTests.pickContact(screen, R.id.iv_plus, "1002");

        screen.findViewById(R.id.btn_overwork_submit).performClick();

        // Waiting for the next screen first means the submit has been handled before the stored
        // rows are read.
        assertEquals(OverWorkApplyDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // The request just filed is the last row, so the checks cannot pick up a row from an
        // earlier test.
        Map<String, Object> filed = requests.get(requests.size() - 1);
        assertEquals("版本上线", filed.get("reason"));
        assertEquals("2026-12-12 18:00", filed.get("startTime"));
        // Hours are stored as the typed string, so the expected value is "3" and not a number.
        assertEquals("3", filed.get("times"));
    }

    @Test
    public void anOvertimeWithoutReasonIsRefusedOnScreen() throws Exception {
        OverWorkApplyActivity screen = openFilledForm();
        // The row count is taken before the click, so the final equality shows that the refused
        // submit added nothing.
        int filed = StartTests.server().store().table("b_requests").size();

        screen.findViewById(R.id.btn_overwork_submit).performClick();

        // The prompt for a missing reason must appear among the screen's shown texts; only then is
        // the row count compared.
        waitFor(() -> StartTests.shownTexts(screen).contains("请选择加班事由"));
        assertEquals(filed, StartTests.server().store().table("b_requests").size());
    }

    @Test
    public void aLimitRequestsApproverIsNotOfferedOnTheOvertimeForm() throws Exception {
        LimitApplyActivity limit = Robolectric.buildActivity(LimitApplyActivity.class).setup().visible().get();
        ((EditText) limit.findViewById(R.id.edit_limit)).setText("800");
        limit.findViewById(R.id.layout_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_upside).performClick();
        StartTests.pickContact(limit, R.id.iv_plus, "1002");
        limit.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LimitDetailActivity.class.getName(), waitFor(StartTests::nextScreen));

        OverWorkApplyActivity screen = Robolectric.buildActivity(OverWorkApplyActivity.class).setup().visible().get();

        // The new overtime form must not list the contact's name among its texts after that limit
        // request was filed.
        assertFalse(StartTests.shownTexts(screen).contains("李娜"));
    }
}
