/*
 * Opens the approval detail screen against the shared test server for three seeded requests, works
 * the agree and refuse dialogs, and checks both the server's stored status and what the screen
 * shows afterwards. Each test signs in through open, so screens can be built in any order.
 * keepRequests snapshots the admin_applies table before every test and restoreRequests puts it
 * back afterwards, so decisions written here don't leak into other classes that use the same
 * server. status reads a stored row back, and decide fills and confirms the dialog that the agree
 * and refuse buttons raise. The last test checks the auditor adapter on its own, binding one
 * recycled row twice.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.adminapprovaldetail.adapter.AdminAuditorAdapter;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The detail of an administrative approval, by the request's type: a trip agreed, a leave refused
 * (each stored by the server and the screen closed), a decided punch card shown with its content.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminApprovalDetailTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * The snapshot holds rows that came back through Gson, whose numbers are doubles such as
     * 3001.0; status allows for that.
     */
    private List<Map<String, Object>> seeded;

    /** The decisions made here stay out of the other screens' tests, which share the server. */
    @Before
    public void keepRequests() {
        // A JSON round trip builds new row maps rather than copying references, so in-place edits
        // to the table's rows during the test can't reach the snapshot.
        Gson gson = new Gson();
        seeded = gson.fromJson(gson.toJson(StartTests.server().store().table("admin_applies")),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    @After
    public void restoreRequests() {
        // The list is cleared and refilled in place, because this reference is all the test holds
        // and it has no way to give the store a new list.
        List<Map<String, Object>> table = StartTests.server().store().table("admin_applies");
        table.clear();
        table.addAll(seeded);
    }

    private static AdminApprovalDetailActivity open(String id, String status, String type) throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The id goes under both approval_id and apprvoal_id, so the screen finds it under
        // whichever of the two keys it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminApprovalDetailActivity.class)
                .putExtra("approval_id", id).putExtra("apprvoal_id", id).putExtra("statue", status).putExtra("applytype", type);
        return Robolectric.buildActivity(AdminApprovalDetailActivity.class, intent).setup().visible().get();
    }

    private static Object status(String id) {
        for (Map<String, Object> a : StartTests.server().store().table("admin_applies")) {
            // Ids and statuses restored from the snapshot are Gson doubles, so every .0 is
            // stripped before comparing: 3001.0 becomes 3001 and 20.0 becomes 20, while a seeded
            // string 3001 is left as it is.
            if (String.valueOf(a.get("id")).replace(".0", "").equals(id)) return String.valueOf(a.get("status")).replace(".0", "");
        }
        // Null when no row has the id, which makes the equality assertions fail.
        return null;
    }

    /**
     * The agree and refuse buttons both raise a dialog. Its reason field is filled before its
     * confirm button is pressed, and that reason is what the reopened detail later shows.
     */
    private static void decide(AdminApprovalDetailActivity detail, int button, String reason) throws Exception {
        StartTests.tap(detail.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.getWindow().findViewById(R.id.disagree_reson)).setText(reason);
        dialog.getWindow().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void pendingTripIsAgreed() throws Exception {
        // Status 10 with type 3 opens the trip as pending. The wait lets the asynchronous load
        // fill in the applicant before the other texts are read.
        final AdminApprovalDetailActivity detail = open("3001", "10", "3");
        waitFor(() -> shownTexts(detail).contains("李娜(10002)"));
        assertTrue(shownTexts(detail).contains("上海客户现场支持"));
        assertTrue(shownTexts(detail).contains("填写订票信息"));
        assertTrue(shownTexts(detail).contains("110101199203041234"));

        decide(detail, R.id.tv_agree, "行程已核实");
        // Confirming stores the decision and closes the screen, and the stored status is checked
        // only once the screen is finishing.
        waitFor(detail::isFinishing);
        assertEquals("20", status("3001"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reopened as decided with status 20, the detail must carry the reason typed above and
        // mark the auditor row as agreed.
        final AdminApprovalDetailActivity again = open("3001", "20", "3");
        waitFor(() -> shownTexts(again).contains("行程已核实"));
        assertNotNull(withText(again.findViewById(R.id.user_rv_auditorInfo), "已同意"));
    }

    @Test
    public void pendingLeaveIsRefused() throws Exception {
        final AdminApprovalDetailActivity detail = open("3002", "10", "2");
        waitFor(() -> shownTexts(detail).contains("家中有事"));

        decide(detail, R.id.tv_disagree, "驳回");
        waitFor(detail::isFinishing);
        // A refusal is stored as 30, where agreeing stored 20.
        assertEquals("30", status("3002"));
    }

    @Test
    public void decidedPunchCardShowsItsState() throws Exception {
        final AdminApprovalDetailActivity detail = open("3003", "20", "1");
        waitFor(() -> shownTexts(detail).contains("王芳(20001)"));
        assertTrue(shownTexts(detail).contains("已同意"));
        // The reason text gets its own wait instead of relying on the applicant having appeared.
        waitFor(() -> shownTexts(detail).contains("忘记打卡"));
        List<String> texts = shownTexts(detail);
        assertTrue(texts.contains("行政中心"));
        assertTrue(texts.contains("2026-12-08 19:00"));
        // The type label must come directly before the type name among the shown texts, so the
        // label and its value are paired in order.
        assertEquals(texts.indexOf("未打卡类别：") + 1, texts.indexOf("上班未打卡"));
    }

    @Test
    public void aRecycledRowDropsTheRefusedIcon() {
        // Two auditors: the first refused with status -20, the second agreed with 20.
        List<PunchcardDetailBean2.AuditorListBean> auditors = new Gson().fromJson("[{\"status\":-20},{\"status\":20}]",
                new TypeToken<List<PunchcardDetailBean2.AuditorListBean>>() { }.getType());
        AdminAuditorAdapter adapter = new AdminAuditorAdapter(auditors, RuntimeEnvironment.getApplication(), null, "3003");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        RadioButton state = (RadioButton) row.itemView.findViewById(R.id.rbtn_auditing);
        // The drawable before any bind is the row's plain look.
        Drawable plain = CompoundButtonCompat.getButtonDrawable(state);
        adapter.onBindViewHolder(row, 0);
        // Rebinding the same holder to the second auditor, as happens to a recycled row, must
        // bring back the plain drawable that the refused icon replaced.
        adapter.onBindViewHolder(row, 1);
        assertSame(plain, CompoundButtonCompat.getButtonDrawable(state));
    }
}
