/*
 * Drives the filter screen AdminApprovalSelectActivity against the test server, signed in as
 * employee 10001. Before each test the filter opens and the first approval type is picked once the
 * type grid has loaded. One test opens the approval list, picks the third company in the company
 * dialog, and submits. The list must then drop the request of employee 10002 and keep the one of
 * 20001. The other test submits a start date after the end date and expects the filter to refuse
 * it and stay open.
 */
package com.cyrotec.mutone.adminapproval_select;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.adminapproval.AdminApprovalActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The filter of the administrative approvals: a company picked in the company dialog narrows the
 * list to that company's requests; a start date after the end date is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminApprovalSelectTest {

    private AdminApprovalSelectActivity select;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void openFilter() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        select = Robolectric.buildActivity(AdminApprovalSelectActivity.class).setup().visible().get();
        // The type grid fills asynchronously, so the test waits for a child before clicking the
        // first one.
        final GridView types = (GridView) select.findViewById(R.id.gridviewtyoe);
        waitFor(() -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
    }

    @Test
    public void companyNarrowsTheList() throws Exception {
        // The list screen is opened before the filter is submitted, so its contents can be
        // compared before and after.
        final AdminApprovalActivity list = Robolectric.buildActivity(AdminApprovalActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(list).contains("李娜(10002)"));

        StartTests.tap(select.findViewById(R.id.ly_company));
        // The lambda yields null until the company dialog exists, so the recycler view is read
        // only once the dialog is shown.
        final RecyclerView companies = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null ? null : (RecyclerView) dialog.findViewById(R.id.leave_type_recycleview);
        });
        // The test picks index 2, so at least three company rows must have loaded.
        waitFor(() -> companies.getChildCount() > 2);
        StartTests.tap(companies.getChildAt(2).findViewById(R.id.ly_item));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The confirm button writes the chosen company into the filter's company field.
        assertEquals("行政中心", ((TextView) select.findViewById(R.id.ed_company)).getText().toString());

        select.findViewById(R.id.btn_trip_submit).performClick();
        // 王芳's request shows before the filter too: the list has narrowed once 李娜's is gone
        waitFor(() -> !shownTexts(list).contains("李娜(10002)"));
        assertTrue(shownTexts(list).contains("王芳(20001)"));
    }

    @Test
    public void startAfterEndIsRefused() throws Exception {
        ((TextView) select.findViewById(R.id.ed_starttime)).setText("2026-12-12");
        ((TextView) select.findViewById(R.id.ed_endtime)).setText("2026-12-01");
        // The end date is eleven days before the start date, so the submit must fail and show the
        // message.
        select.findViewById(R.id.btn_trip_submit).performClick();
        waitFor(() -> shownTexts(select).contains("开始时间必须小于结束时间"));
        assertFalse(select.isFinishing());
    }
}
