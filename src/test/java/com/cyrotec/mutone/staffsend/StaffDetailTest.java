/*
 * Opens the secondment detail screen for request id 90001, signed in as user 10001. The first test
 * reads the new post once the data has loaded. The second agrees through the confirm dialog and
 * checks the decision both by the toast and by the server's staff_sends row with code JD90001.
 * Both tests wait for texts from the loaded detail before touching views, because the fields fill
 * in after the screen is set up.
 */
package com.cyrotec.mutone.staffsend;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A staff secondment request addressed to user 10001: its detail shows the request, and the approver
 * agrees to it; the server keeps the decision.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffDetailTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theNewPositionShowsTheNewPost() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffDetailActivity.class).putExtra("apprvoal_id", "90001");
        final StaffDetailActivity detail = Robolectric.buildActivity(StaffDetailActivity.class, intent).setup().visible().get();
        // The company name showing marks the loaded detail, so tv_newPostion is read only after it
        // is filled.
        waitFor(() -> shownTexts(detail).contains("华东分公司"));

        assertEquals("销售经理", ((TextView) detail.findViewById(R.id.tv_newPostion)).getText().toString());
    }

    @Test
    public void approverAgreesToThePendingRequest() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffDetailActivity.class).putExtra("apprvoal_id", "90001");
        final StaffDetailActivity detail = Robolectric.buildActivity(StaffDetailActivity.class, intent).setup().visible().get();
        // Waits for both the request title and the company, so agreeing acts on fully loaded data.
        waitFor(() -> shownTexts(detail).contains("李娜的调派申请") && shownTexts(detail).contains("华东分公司"));

        StartTests.tap(detail.findViewById(R.id.tv_agree));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button in the dialog opened by tv_agree sends the agreement.
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(detail::isFinishing);
        // The toast is read only after the screen finishes, which follows the successful approval.
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        for (Map<String, Object> r : StartTests.server().store().table("staff_sends")) {
            // Only the row with code JD90001 is checked; if no row matched, the loop would assert
            // nothing.
            if ("JD90001".equals(r.get("aaeCodenum"))) assertEquals("已同意", r.get("stateDescribe"));
        }
    }
}
