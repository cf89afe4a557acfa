/*
 * Checks the "from me" list, which first shows both of the user's own requests. Then the filter
 * grid is clicked and the test waits for the list to reload. The filtered row is found by its text
 * and clicked, and the detail screen is built by hand from the intent that the click started. Each
 * wait polls the views through shownTexts, because the server answers arrive after setup returns.
 */
package com.cyrotec.mutone.approvalfromme;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Approvals from me, as user 10001 sees them: both of the user's own requests, then the filter grid's
 * A4 cell keeps only the A4 request, whose row opens its detail, which shows the request.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFromMeTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void ownRequestsAreListedAndFilteredByType() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final ApprovalFromMeActivity screen = Robolectric.buildActivity(ApprovalFromMeActivity.class).setup().visible().get();
        // the seeded leave and A4 request, told apart by their times (their states are tested with their own screens)
        waitFor(() -> shownTexts(screen).contains("2026-12-12 08:50") && shownTexts(screen).contains("2026-12-09 16:20"));

        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        // The sixth cell is clicked next, and getChildAt(5) returns null until the grid has laid
        // out at least six children.
        waitFor(() -> grid.getChildCount() > 5);
        grid.getChildAt(5).performClick();
        // The leave row disappearing shows that the filtered reload has finished. Only after that
        // does the A4 row's presence prove anything.
        waitFor(() -> !shownTexts(screen).contains("2026-12-12 08:50"));
        assertEquals(true, shownTexts(screen).contains("2026-12-09 16:20"));

        ArrayList<View> row = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(row, "2026-12-09 16:20", View.FIND_VIEWS_WITH_TEXT);
        // The climb from the text view stops at the RecyclerView's direct child, which is the row
        // itself. The row is the view that carries the click.
        View view = row.get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        // peek leaves the started intent queued, so it can be checked on the next line and then
        // used to build the detail.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(AFourDetailActivity.class.getName(), StartTests.nextScreen());
        // Building the detail from the started intent gives it the same extras that the row put on
        // the intent.
        final AFourDetailActivity detail = Robolectric.buildActivity(AFourDetailActivity.class, started).setup().visible().get();
        waitFor(() -> shownTexts(detail).contains("年终团建方案"));
    }
}
