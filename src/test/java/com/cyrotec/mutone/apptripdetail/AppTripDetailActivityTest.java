/*
 * Runs the trip approval path. fileAndOpen files a trip as user 10001 for a given day with 1002 as
 * approver, then signs in as 1002 and opens its detail by server id. It waits until the route and
 * the applicant's name show. The agree test checks the stored status and that a trip_messages row
 * was written for the applicant with the request's serial number. The reject test has a
 * 31-character reason refused with a toast before a short one is accepted. Each test passes its
 * own route and day offset, so the requests stay distinct.
 */
package com.cyrotec.mutone.apptripdetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.apptrip.AppTripActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A trip filed by 张伟 is opened by his approver 李娜, who agrees to it, or rejects it with a short reason, on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTripDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /** 张伟 files a trip on the form, for the day n days ahead, with 李娜 as approver; 李娜 then opens its detail. */
    private static AppTripDetailActivity fileAndOpen(String route, int n) throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AppTripActivity form = Robolectric.buildActivity(AppTripActivity.class).setup().visible().get();
        waitFor(() -> withText(form.findViewById(R.id.vehicle_select_view), "飞机") != null);
        withText(form.findViewById(R.id.vehicle_select_view), "飞机").performClick();
        // n times 86400000 ms is n days, as a long; both times fall on that date.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + n * 86400000L));
        ((TextView) form.findViewById(R.id.edit_trip_starttime)).setText(day + " 08:45");
        ((TextView) form.findViewById(R.id.edit_trip_endtime)).setText(day + " 18:00");
        ((EditText) form.findViewById(R.id.edit_tripcontent)).setText(route);
        ((EditText) form.findViewById(R.id.edit_dayCount)).setText("1");
        ((EditText) form.findViewById(R.id.edit_reason)).setText("拜访客户");
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_trip_submit).performClick();
        // The detail screen starting marks the filing as done before the store is read.
        waitFor(StartTests::nextScreen);
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");

        // The approver signs in, and the detail is opened by the newest row's id.
        StartTests.signIn("MT001", "10002", "654321");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppTripDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(requests.get(requests.size() - 1).get("id")));
        AppTripDetailActivity screen = Robolectric.buildActivity(AppTripDetailActivity.class, open).setup().visible().get();
        // Waiting for both the route and the applicant's name shows that the request and its
        // applicant have loaded.
        waitFor(() -> StartTests.shownTexts(screen).contains(route) && StartTests.shownTexts(screen).contains("张伟"));
        return screen;
    }

    @Test
    public void theApproverAgreesAndTheApplicantGetsATripMessage() throws Exception {
        AppTripDetailActivity screen = fileAndOpen("北京-成都", 5);

        screen.findViewById(R.id.tv_agree).performClick();

        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);
        // Completion is marked by the status becoming 20 and the screen finishing.
        waitFor(() -> ((Number) filed.get("status")).intValue() == 20 && screen.isFinishing());
        List<Map<String, Object>> messages = StartTests.server().store().table("trip_messages");
        // The newest trip message must name the applicant as userId and carry the request's
        // serialNo as abtCode.
        Map<String, Object> message = messages.get(messages.size() - 1);
        assertEquals(filed.get("applicantId"), message.get("userId"));
        assertEquals(filed.get("serialNo"), message.get("abtCode"));
    }

    @Test
    public void aRejectionReasonOver30CharactersIsRefusedAndAShortOneRejects() throws Exception {
        AppTripDetailActivity screen = fileAndOpen("北京-西安", 6);
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);

        screen.findViewById(R.id.tv_disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.disagree_reson)).setText(new String(new char[31]).replace('\0', '长'));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The toast is checked right after the click, with no wait, so the refusal happens on
        // screen.
        assertEquals("字数超过限制", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_disagree).performClick();
        // The latest dialog is fetched again so that the newly opened dialog's field is the one
        // filled.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.disagree_reson)).setText("行程取消");
        dialog.findViewById(R.id.btn_confirm).performClick();

        // A stored status of 30 marks the rejection.
        waitFor(() -> ((Number) filed.get("status")).intValue() == 30);
    }
}
