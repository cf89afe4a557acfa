/*
 * Checks the trip form as user 10001. openFilledForm waits for the vehicle and trip-type options
 * to load, chooses 火车 and enters the route and day count, and each test adds the rest. A complete
 * form with approver 1002 must start the trip detail screen and leave a b_requests row with the
 * route, vehicle name and reason. A form without an approver must show 请选择审批人 and add no row.
 */
package com.cyrotec.mutone.apptrip;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.apptripdetail.AppTripDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trip form: a vehicle chosen, the trip written, an approver picked, submitted; its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class AppTripActivityTest {

    /** Today plus n days: each test files for its own day, so the server's overlap check passes whatever ran before. */
    private static String day(int n) {
        // n times 86400000 ms is n days, kept as a long; the date is formatted yyyy-MM-dd.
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

    private static AppTripActivity openFilledForm() throws Exception {
        AppTripActivity screen = Robolectric.buildActivity(AppTripActivity.class).setup().visible().get();
        View vehicles = screen.findViewById(R.id.vehicle_select_view);
        // Both option groups load after the screen opens. The wait needs 火车 and 往返 to exist before
        // clicking, though only the vehicle is chosen.
        waitFor(() -> withText(vehicles, "火车") != null && withText(screen.findViewById(R.id.trip_type_select_view), "往返") != null);
        withText(vehicles, "火车").performClick();
        ((EditText) screen.findViewById(R.id.edit_tripcontent)).setText("北京-上海");
        ((EditText) screen.findViewById(R.id.edit_dayCount)).setText("2");
        return screen;
    }

    @Test
    public void aFilledTripFormIsFiledAndItsDetailOpens() throws Exception {
        AppTripActivity screen = openFilledForm();
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("客户现场部署");
        ((android.widget.TextView) screen.findViewById(R.id.edit_trip_starttime)).setText(day(4) + " 08:45");
        ((android.widget.TextView) screen.findViewById(R.id.edit_trip_endtime)).setText(day(4) + " 18:00");
        // Approver 1002 is picked through iv_plus, which the second test leaves out.
        StartTests.pickContact(screen, R.id.iv_plus, "1002");

        screen.findViewById(R.id.btn_trip_submit).performClick();

        assertEquals(AppTripDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);
        // The form's fields must reach the stored row as routeSummary, vehicleTypeName and reason.
        assertEquals("北京-上海", filed.get("routeSummary"));
        assertEquals("火车", filed.get("vehicleTypeName"));
        assertEquals("客户现场部署", filed.get("reason"));
    }

    @Test
    public void aTripWithoutApproverIsRefusedOnScreen() throws Exception {
        AppTripActivity screen = openFilledForm();
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("客户现场部署");
        // No times and no approver are set, and this count is the baseline that must stay
        // unchanged.
        int filed = StartTests.server().store().table("b_requests").size();

        screen.findViewById(R.id.btn_trip_submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("请选择审批人"));
        assertEquals(filed, StartTests.server().store().table("b_requests").size());
    }
}
