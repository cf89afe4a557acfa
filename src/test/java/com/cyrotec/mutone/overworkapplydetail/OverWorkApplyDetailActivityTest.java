/*
 * Files an overtime request as one user, signs in as its approver, and opens the request's detail
 * screen by the id of the stored row. It then rejects the request through the disagree dialog with
 * a typed reason. The final checks poll the same row map that was read after filing, so they pass
 * only if the server changes that row in place.
 */
package com.cyrotec.mutone.overworkapplydetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An overtime request filed by 张伟 is opened by his approver 李娜, who rejects it on its detail screen with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OverWorkApplyDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theApproverRejectsOnTheDetailScreen() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        OverWorkApplyActivity form = Robolectric.buildActivity(OverWorkApplyActivity.class).setup().visible().get();
        ((TextView) form.findViewById(R.id.edit_overwork_datetime_start)).setText("2026-12-13 09:00");
        ((TextView) form.findViewById(R.id.edit_overwork_datetime_end)).setText("2026-12-13 17:00");
        ((TextView) form.findViewById(R.id.edit_overwork_times)).setText("8");
        ((TextView) form.findViewById(R.id.edit_overwork_reason)).setText("周末机房搬迁");
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_overwork_submit).performClick();
        // The form must reach its next screen before the rows are read; otherwise the last row
        // could still be an older request.
        waitFor(StartTests::nextScreen);
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);

        // From here on the approver is signed in, and the detail screen is opened under that
        // account.
        StartTests.signIn("MT001", "10002", "654321");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OverWorkApplyDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(filed.get("id")));
        OverWorkApplyDetailActivity screen = Robolectric.buildActivity(OverWorkApplyDetailActivity.class, open).setup().visible().get();
        // Waiting for the filed reason to show makes sure the detail has loaded before the
        // disagree button is pressed.
        waitFor(() -> StartTests.shownTexts(screen).contains("周末机房搬迁"));

        screen.findViewById(R.id.tv_disagree).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.disagree_reson)).setText("机房搬迁已改期");
        // The reason is typed into the latest dialog before its confirm button sends the
        // rejection.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        // Polls the stored row until its status is 30; then the status name and the first
        // approver's comment must hold the rejection.
        waitFor(() -> ((Number) filed.get("status")).intValue() == 30);
        assertEquals("已驳回", filed.get("statusName"));
        assertEquals("机房搬迁已改期", ((List<Map<String, Object>>) filed.get("approvers")).get(0).get("comment"));
    }
}
