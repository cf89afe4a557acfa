/*
 * Drives the A4 request detail screen under Robolectric against the StartTests server. A request
 * is filed through the request form as user 10001 with 1002 as countersigner, and the detail is
 * then reopened as 1002 to agree or reject, or as 10001 to revoke. The outcome is checked in the
 * server's d_a4 table, read straight from its store, with the last row taken as the newest
 * request. The file tests open request 4811 as 1002. The helpers read only the approver list's
 * first row, so each assertion assumes that row is the countersigner's.
 */
package com.cyrotec.mutone.afourdetails;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An A4 request filed by 张伟 shows its countersigner 李娜 审批中 on its detail; she agrees to it
 * there, or rejects it, and its detail then shows her 通过 (with no 驳回 / 同意 bar) or 驳回; the
 * applicant revokes a pending request; a loaded request shows no network failure and a PDF in its
 * file list opens in the preview, or is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AFourDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theCountersignerAgreesOnTheDetailScreen() throws Exception {
        // The returned map is the stored row itself, which is why the test can later wait on it
        // changing as the countersigner acts.
        Map<String, Object> filed = file("年会场地预定");

        // Signing in again switches to the countersigner; open builds a new activity, so it loads
        // under the new sign-in.
        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open(String.valueOf(filed.get("Id")));
        waitFor(() -> StartTests.shownTexts(screen).contains("年会场地预定"));
        assertFalse("an approver isn't offered to revoke", StartTests.shownTexts(screen).contains("撤销"));

        StartTests.tap(screen.findViewById(R.id.tv_agree));
        // Agreeing goes through a confirmation dialog, and the tap on its confirm button sends the
        // decision.
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));

        // The stored state reaching 20 shows the agreement arrived, and the first auditor entry
        // must then carry 同意 as its content.
        waitFor(() -> ((Number) filed.get("AliState")).intValue() == 20);
        assertEquals("同意", ((List<Map<String, Object>>) filed.get("AuditorList")).get(0).get("AuditContent"));
        // A new screen is built so the approver state is read from a fresh load, not from the
        // screen that sent the decision.
        AFourDetailActivity agreed = open(String.valueOf(filed.get("Id")));
        assertEquals("通过", waitFor(() -> approverState(agreed)));
        // isShown is false when the bar or any of its ancestors is not visible, so this checks
        // that the bar is actually off screen.
        assertFalse("a decided request offers no 驳回 / 同意", agreed.findViewById(R.id.layout_auditing).isShown());
    }

    @Test
    public void theCountersignerRejectsOnTheDetailScreen() throws Exception {
        String id = String.valueOf(file("外出培训申请").get("Id"));

        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open(id);
        // Waiting for the approver row makes sure the detail has loaded before the reject button
        // is tapped.
        waitFor(() -> approverState(screen));
        StartTests.tap(screen.findViewById(R.id.tv_disagree));
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The screen finishing is taken as the end of the rejection before the detail is reopened.
        waitFor(screen::isFinishing);

        AFourDetailActivity rejected = open(id);
        assertEquals("驳回", waitFor(() -> approverState(rejected)));
    }

    @Test
    public void theApplicantRevokesHisPendingRequest() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("我的A4单据申请"));
        // The first approver row must show the time stored for request 4811 in the server's
        // fixture.
        assertEquals("2016-12-05 10:00", approverTime(screen));

        StartTests.tap(screen.findViewById(R.id.revert));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        waitFor(screen::isFinishing);
        // Assumes request 4811 is the first d_a4 row; revoking must set its state to 40.
        assertEquals(40, ((Number) StartTests.server().store().table("d_a4").get(0).get("AliState")).intValue());
    }

    @Test
    public void aPdfOfTheRequestOpensInThePreview() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("采购合同.pdf"));
        // Idling the main looper runs any posted work, so a late network-failure message would
        // already be on screen when the next line checks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(StartTests.shownTexts(screen).contains("网络连接失败"));

        RecyclerView files = screen.findViewById(R.id.recycle_files);
        // The first child of the file list is the PDF row, and its ll_afour_file area opens the
        // preview rather than downloading.
        StartTests.tap(files.getChildAt(0).findViewById(R.id.ll_afour_file));

        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mutone://dl/pdf_preview", preview.getDataString());
        assertEquals("采购合同.pdf", preview.getStringExtra("FileTitle"));
    }

    @Test
    public void aFileOfTheRequestIsDownloaded() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("采购合同.pdf"));

        RecyclerView files = screen.findViewById(R.id.recycle_files);
        // The file_down control in the same row starts a download, after which the screen is
        // expected to show 下载完成.
        files.getChildAt(0).findViewById(R.id.file_down).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("下载完成"));
    }

    /** 张伟 files an A4 request with 李娜 to countersign it; the detail the form opens shows her 审批中, her row the request's time. */
    private static Map<String, Object> file(String title) throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AFourRequestActivity form = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) form.findViewById(R.id.edit_item_tittle)).setText(title);
        ((EditText) form.findViewById(R.id.edit_content_summary)).setText("请审阅");
        // The countersigner, user 1002, is chosen into the countersign field.
        StartTests.pickContact(form, R.id.edit_countersign_select, "1002");
        form.findViewById(R.id.btn_a4_submit).performClick();
        // peekNextStartedActivity leaves the intent queued, and the detail the form launched is
        // built from it.
        Intent started = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AFourDetailActivity mine = Robolectric.buildActivity(AFourDetailActivity.class, started).setup().visible().get();
        assertEquals("审批中", waitFor(() -> approverState(mine)));
        // The newest request is taken as the last row of d_a4.
        List<Map<String, Object>> requests = StartTests.server().store().table("d_a4");
        Map<String, Object> filed = requests.get(requests.size() - 1);
        // While the request is pending, the first approver row shows the request's CreateTime.
        assertEquals(filed.get("CreateTime"), approverTime(mine));
        return filed;
    }

    /** The time the detail shows on its first approver's row. */
    private static String approverTime(AFourDetailActivity screen) {
        RecyclerView approvers = screen.findViewById(R.id.rv_auditorInfo);
        // Child 0 is read without a check, so the list must already have a row.
        return ((TextView) approvers.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
    }

    /** The state the detail shows on its first approver's row, null before it shows one. */
    private static String approverState(AFourDetailActivity screen) {
        RecyclerView approvers = screen.findViewById(R.id.rv_auditorInfo);
        // Returns null while the list is not inflated or has no row yet.
        if (approvers == null || approvers.getChildCount() == 0) return null;
        String state = ((TextView) approvers.getChildAt(0).findViewById(R.id.tv_tostate)).getText().toString();
        // An empty state text also counts as not shown yet.
        return state.isEmpty() ? null : state;
    }

    private static AFourDetailActivity open(String id) {
        // The request id is passed as a string in the apprvoal_id extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AFourDetailActivity.class).putExtra("apprvoal_id", id);
        return Robolectric.buildActivity(AFourDetailActivity.class, open).setup().visible().get();
    }
}
