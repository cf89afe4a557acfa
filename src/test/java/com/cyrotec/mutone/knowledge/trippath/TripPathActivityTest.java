/*
 * Checks the city filter of the trip path screen. The test waits for sites of both cities, opens
 * the city picker, finds the Guangzhou row in the dialog's list and taps it. It then expects the
 * Guangzhou site to stay and the Shenzhen site to disappear.
 */
package com.cyrotec.mutone.knowledge.trippath;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The trip path guide: every site is listed, and choosing a city leaves only that city's sites. */
@RunWith(RobolectricTestRunner.class)
public class TripPathActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void choosingACityFiltersTheSites() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        TripPathActivity screen = Robolectric.buildActivity(TripPathActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("秒通科技（深圳）") && shownTexts(screen).contains("秒通物业（广州）"));

        // This click is what opens the city picker dialog.
        screen.findViewById(R.id.ll_guideline_select).performClick();
        // The wait hands back the dialog once the lambda returns it instead of null.
        Dialog cities = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Taking the latest dialog only when it is showing and already holds the list keeps an
            // older or half-built dialog from being used.
            return d != null && d.isShowing() && d.findViewById(R.id.recycler_dialog) != null ? d : null;
        });
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.recycler_dialog);
        // Only rows already attached as children are searched, so the wait keeps trying until the
        // Guangzhou row has been laid out.
        View guangzhou = waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows without the name view are skipped before the cast, so one of them cannot
                // throw.
                if (row.findViewById(R.id.leave_name_item) != null
                        && "广州".contentEquals(((TextView) row.findViewById(R.id.leave_name_item)).getText())) return row;
            }
            return null;
        });
        guangzhou.performClick();

        // The negative check proves that the list was filtered, not just extended.
        waitFor(() -> shownTexts(screen).contains("广州") && shownTexts(screen).contains("秒通物业（广州）")
                && !shownTexts(screen).contains("秒通科技（深圳）"));
    }
}
