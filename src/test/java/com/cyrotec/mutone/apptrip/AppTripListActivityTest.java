/*
 * Checks the trip list. A trip filed as user 10001 through the form must appear in the list with
 * its route and time span. User 20001, signed in under MT002, has filed none and must see the
 * no-data message.
 */
package com.cyrotec.mutone.apptrip;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trip list shows the trips the user filed, with their times; a user with none gets the no-data tip. */
@RunWith(RobolectricTestRunner.class)
public class AppTripListActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aFiledTripIsListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AppTripActivity form = Robolectric.buildActivity(AppTripActivity.class).setup().visible().get();
        // The vehicle options load after the screen opens, so 飞机 is waited for before it is
        // clicked.
        waitFor(() -> withText(form.findViewById(R.id.vehicle_select_view), "飞机") != null);
        withText(form.findViewById(R.id.vehicle_select_view), "飞机").performClick();
        ((EditText) form.findViewById(R.id.edit_tripcontent)).setText("北京-深圳");
        ((EditText) form.findViewById(R.id.edit_dayCount)).setText("3");
        ((EditText) form.findViewById(R.id.edit_reason)).setText("参加展会");
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_trip_submit).performClick();
        // The detail screen starting marks the trip as filed before the list is built.
        waitFor(StartTests::nextScreen);

        AppTripListActivity list = Robolectric.buildActivity(AppTripListActivity.class).setup().visible().get();

        // No times were typed, so the listed span comes from what the form held itself. The test
        // expects tomorrow from 08:45 to 18:00, each end as MM-dd plus time, joined by two
        // hyphens.
        String tomorrow = new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        waitFor(() -> StartTests.shownTexts(list).containsAll(Arrays.asList("北京-深圳", tomorrow + " 08:45--" + tomorrow + " 18:00")));
    }

    @Test
    public void aUserWithoutTripsGetsTheNoDataTip() throws Exception {
        StartTests.signIn("MT002", "20001", "888888");

        AppTripListActivity list = Robolectric.buildActivity(AppTripListActivity.class).setup().visible().get();

        // The expected text comes from the no_data_message resource, not a literal.
        waitFor(() -> StartTests.shownTexts(list).contains(list.getString(R.string.no_data_message)));
    }
}
