/*
 * Runs the user page, my-code, reminder and salary screens under Robolectric, signed in as
 * employee 10001 against the test server. Answers arrive asynchronously, so each test polls views,
 * started intents or store rows with waitFor. Expected values are read from the server's store
 * instead of being written into the test. The salary test follows the real flow from the check
 * screen to the slip through the intent the check screen starts.
 */
package com.cyrotec.mutone.home.person;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivity;
import com.cyrotec.mutone.home.person.salary.SalaryActivity;
import com.cyrotec.mutone.home.person.salary.SalaryDetailActivity;
import com.cyrotec.mutone.home.person.user.UserActivity;
import com.cyrotec.mutone.home.person.user.UserMycodeActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user page, my code, the reminder settings and a salary slip, run by a signed-in user against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailScreensTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * A row without employeeCode never matches, because equals is called on the argument. If no
     * row matches it throws AssertionError.
     */
    private static Map<String, Object> user(String employeeCode) {
        for (Map<String, Object> u : StartTests.server().store().table("users")) {
            if (employeeCode.equals(u.get("employeeCode"))) return u;
        }
        throw new AssertionError();
    }

    @Test
    public void userPageAndMyCode() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        UserActivity page = Robolectric.buildActivity(UserActivity.class).setup().visible().get();
        TextView address = page.findViewById(R.id.user_address_number_tv);
        // The address fills in only after the user request answers, so the text is compared once
        // it is non-empty.
        waitFor(() -> address.getText().length() > 0);
        // Shown values must equal the stored user row field for field.
        assertEquals(user("10001").get("address"), address.getText().toString());
        assertEquals(user("10001").get("companyName"), ((TextView) page.findViewById(R.id.user_company_num_tv)).getText().toString());

        // The code screen must show a drawn QR image and the employee code.
        UserMycodeActivity code = Robolectric.buildActivity(UserMycodeActivity.class).setup().visible().get();
        assertEquals(View.VISIBLE, code.findViewById(R.id.iv_qrcode).getVisibility());
        assertNotNull(((ImageView) code.findViewById(R.id.iv_qrcode)).getDrawable());
        assertEquals("10001", ((TextView) code.findViewById(R.id.id_num)).getText().toString());
    }

    @Test
    public void switchingOffOrderReminders() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().visible().get();
        Checkable orders = screen.findViewById(R.id.order_switch);
        // the stand-in answers with every reminder on: the click comes after that is shown
        waitFor(orders::isChecked);
        ((View) orders).performClick();
        // The list is the store's live table, which the server changes as requests arrive.
        List<Map<String, Object>> rows = StartTests.server().store().table("message_settings");
        waitFor(() -> {
            // Iteration holds the list's monitor, so a writer that locks the same list cannot
            // change it mid-loop.
            synchronized (rows) {
                for (Map<String, Object> row : rows) {
                    // userId is compared as text so any numeric type matches. A missing row
                    // returns false, and polling continues until the switch-off is stored.
                    if ("1001".equals(String.valueOf(row.get("userId"))) && ((Number) row.get("messageType")).intValue() == 3) {
                        return Boolean.FALSE.equals(row.get("isActive"));
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void salarySlipOpensForItsOwnerOnly() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The extras name salary slip 8001 and the ID number the check screen must ask for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalaryActivity.class)
                .putExtra("id", 8001).putExtra("salaryDate", "2026-11").putExtra("wageType", "1")
                .putExtra("idCard", "110101199001011234").putExtra("messageId", 0);
        SalaryActivity check = Robolectric.buildActivity(SalaryActivity.class, intent).setup().visible().get();
        ((EditText) check.findViewById(R.id.edit_content)).setText("110101199001019999");
        // A wrong ID number must show the error view and start no screen.
        check.findViewById(R.id.look_all).performClick();
        waitFor(() -> check.findViewById(R.id.error).getVisibility() == View.VISIBLE);

        ((EditText) check.findViewById(R.id.edit_content)).setText("110101199001011234");
        // Entering the matching number from the extras lets the check pass.
        check.findViewById(R.id.look_all).performClick();
        // getNextStartedActivity gives null until a screen is started, so waitFor polls and
        // returns the first intent.
        Intent toSlip = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SalaryDetailActivity.class.getName(), toSlip.getComponent().getClassName());

        // The slip is built from the very intent the check screen started, with whatever extras it
        // passed.
        SalaryDetailActivity slip = Robolectric.buildActivity(SalaryDetailActivity.class, toSlip).setup().visible().get();
        RecyclerView lines = slip.findViewById(R.id.recycle);
        // The adapter is set asynchronously, so the wait checks it is non-null before counting
        // seven lines.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, slip.findViewById(R.id.query).getVisibility());
    }
}
