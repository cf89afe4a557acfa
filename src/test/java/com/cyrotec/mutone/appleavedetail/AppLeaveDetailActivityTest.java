/*
 * Files leave requests as user 10001 through the real form, then opens them on the leave detail
 * screen. The first test switches to user 1002, the approver picked on the form, opens the request
 * by its server id and agrees, then checks the status stored in b_requests. The second test
 * attaches a generated JPEG through the photo picker's result. After filing, it waits for the
 * detail screen to place exactly one file in its download cache folder. Day offsets 3 and 5 keep
 * the two requests from overlapping.
 */
package com.cyrotec.mutone.appleavedetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.appleave.AppleaveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A leave request filed by 张伟 is opened by his approver 李娜, who sees it on its detail screen and agrees to it;
 * a picture filed with a request is downloaded on its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLeaveDetailActivityTest {

    /** Today plus n days: each test files for its own day, so the server's overlap check passes whatever ran before. */
    private static String day(int n) {
        // n times 86400000 ms is n days, computed as a long; the result is that calendar date
        // formatted yyyy-MM-dd.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + n * 86400000L));
    }

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theApproverAgreesOnTheDetailScreen() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AppleaveActivity form = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        waitFor(() -> ((EditText) form.findViewById(R.id.edit_leave_type)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.edit_leave_days)).setText("1");
        ((EditText) form.findViewById(R.id.edit_leave_reason)).setText("陪家人看病");
        ((android.widget.TextView) form.findViewById(R.id.edit_leave_start_time)).setText(day(3) + " 08:45");
        ((android.widget.TextView) form.findViewById(R.id.edit_leave_end_time)).setText(day(3) + " 18:00");
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_leave_submit).performClick();
        waitFor(StartTests::nextScreen);
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // The newest row of b_requests is the one just filed, and the map is later watched for its
        // status change.
        Map<String, Object> filed = requests.get(requests.size() - 1);

        // The approver signs in before the detail is built, so the screen loads under her account.
        StartTests.signIn("MT001", "10002", "654321");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppLeaveDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(filed.get("id")));
        AppLeaveDetailActivity screen = Robolectric.buildActivity(AppLeaveDetailActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains("陪家人看病"));
        // getGlobalVisibleRect returns true only when some part of the header image is visible on
        // screen.
        assertTrue(screen.findViewById(R.id.iv_bighead).getGlobalVisibleRect(new Rect()));
        // The detail must also show the label 前加签.
        assertTrue(StartTests.shownTexts(screen).contains("前加签"));

        // No confirmation dialog is answered here, so the click alone must lead to the stored
        // status changing.
        screen.findViewById(R.id.tv_agree).performClick();

        // The stored row reaching status 20 must also carry statusName 已同意.
        waitFor(() -> ((Number) filed.get("status")).intValue() == 20);
        assertEquals("已同意", filed.get("statusName"));
    }

    @Test
    public void aPictureFiledWithTheRequestIsDownloadedOnItsDetail() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AppleaveActivity form = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        waitFor(() -> ((EditText) form.findViewById(R.id.edit_leave_type)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.edit_leave_days)).setText("1");
        ((EditText) form.findViewById(R.id.edit_leave_reason)).setText("扭伤脚踝");
        ((android.widget.TextView) form.findViewById(R.id.edit_leave_start_time)).setText(day(5) + " 08:45");
        ((android.widget.TextView) form.findViewById(R.id.edit_leave_end_time)).setText(day(5) + " 18:00");
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        // the photo picker hands back a picture of the doctor's note
        File picture = new File(form.getCacheDir(), "note.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.iv_leave_photo).performClick();
        // The picker is not run. Its start intent is handed back as RESULT_OK, with the picture's
        // path as the single entry of the select_result string list.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // requests is the store's table list, so its size growing past before shows the filing
        // arrived, and the new row sits at index before.
        int before = requests.size();
        form.findViewById(R.id.btn_leave_submit).performClick();
        waitFor(() -> requests.size() > before);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppLeaveDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(requests.get(before).get("id")));
        AppLeaveDetailActivity screen = Robolectric.buildActivity(AppLeaveDetailActivity.class, open).setup().visible().get();
        File downloads = new File(screen.getCacheDir(), "download");
        // list() is null while the download folder does not exist. The wait ends only when the
        // folder holds exactly one entry.
        waitFor(() -> downloads.list() != null && downloads.list().length == 1);
    }
}
