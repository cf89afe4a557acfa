/*
 * Robolectric tests of the credit limit request form against the fake server, each starting signed
 * in as the first user. A request is built by typing an amount, picking a reason in the dialog
 * opened from the content row, and choosing an approver by contact number. The confirm button then
 * files it, and the tests check both the next screen and the last row of the b_requests table. A
 * refused request is reopened from its detail screen as a second user and resubmitted, and an
 * empty form is checked for its on-screen tip.
 */
package com.cyrotec.mutone.limitapply;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The credit limit form: an amount, a reason from its dialog, an approver; submitted, its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class LimitApplyActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test so each one starts signed in; the resubmission test signs in
        // again as another user on top of this.
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void aLimitRequestIsFiledAndItsDetailOpens() throws Exception {
        LimitApplyActivity screen = Robolectric.buildActivity(LimitApplyActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_limit)).setText("800");
        // Clicking the content row opens the reason dialog, and its rb_upside option picks the
        // reason that is later stored as the limit_up string.
        screen.findViewById(R.id.layout_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_upside).performClick();
        StartTests.pickContact(screen, R.id.iv_plus, "1002");

        screen.findViewById(R.id.btn_confirm).performClick();

        assertEquals(LimitDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // The newly filed request is taken to be the last row of the table, so this relies on the
        // store appending rows in order.
        Map<String, Object> filed = requests.get(requests.size() - 1);
        assertEquals(800.0, ((Number) filed.get("credit")).doubleValue(), 0);
        assertEquals(screen.getString(R.string.limit_up), filed.get("reason"));
    }

    @Test
    public void aRefusedLimitIsResubmittedWithItsAmount() throws Exception {
        StartTests.signIn("MT002", "20001", "888888");
        // Request 801 is opened by its id in the apprvoal_id extra; its reason text, awaited
        // below, shows that the detail has loaded.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LimitDetailActivity.class).putExtra("apprvoal_id", "801");
        LimitDetailActivity detail = Robolectric.buildActivity(LimitDetailActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(detail).contains("年底加班餐费不足"));
        StartTests.tap(detail.findViewById(R.id.ll_Resubmit));
        // The resubmit tap starts the form screen; that Intent is read back and used to build the
        // form, which carries the refused request's data.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LimitApplyActivity screen = Robolectric.buildActivity(LimitApplyActivity.class, again).setup().visible().get();
        StartTests.pickContact(screen, R.id.iv_plus, "1001");

        screen.findViewById(R.id.btn_confirm).performClick();

        assertEquals(LimitDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // No amount was typed in this test, so the stored 500 can only have come from the refused
        // request carried into the form.
        assertEquals(500.0, ((Number) requests.get(requests.size() - 1).get("credit")).doubleValue(), 0);
    }

    @Test
    public void aLimitWithoutAmountIsRefusedOnScreen() throws Exception {
        LimitApplyActivity screen = Robolectric.buildActivity(LimitApplyActivity.class).setup().visible().get();

        screen.findViewById(R.id.btn_confirm).performClick();

        // With no amount the form is not sent, and the tip_limit text appears on screen instead.
        waitFor(() -> StartTests.shownTexts(screen).contains(screen.getString(R.string.tip_limit)));
    }
}
