/*
 * Drives OrderTicketActivity as opened from the trip detail, against the test server's
 * trip_tickets, files and trip_ticket_images tables. The first test checks the seeded outward
 * ticket of request 301 on screen, moves its departure with the date dialog, is refused without a
 * park, picks one in the footer's dialog, then checks the submitted row. The second seeds request
 * 302 with a downloaded photo, hands the screen a newly picked one through onActivityResult, and
 * checks the row's attachments after submitting. Each ends once TripMsgDetailActivity starts.
 */
package com.cyrotec.mutone.orderticket;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.apptripdetail.AppTripDetailFragment;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering tickets, opened from the trip detail: the trip's outward ticket is shown, is refused
 * without a park, its departure is moved in the date dialog, and it is submitted once a park is chosen;
 * a ticket with a photo from the server and a newly picked one is submitted with the new photo's address.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTicketActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theTripsTicketIsSubmittedWithAPark() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // as on a phone: a list that grows keeps showing its top rows, not the footer it had selected
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTicketActivity.class)
                .putExtra("apprvoal_id", "301").putExtra("whereFrom", AppTripDetailFragment.TAG);
        OrderTicketActivity screen = Robolectric.buildActivity(OrderTicketActivity.class, intent).setup().visible().get();
        // "订票信息(1)" appearing means the ticket list has loaded with one ticket before its contents
        // are checked.
        waitFor(() -> shownTexts(screen).contains("订票信息(1)"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("北京南"));
        // the departure is moved a day on in the date dialog and confirmed with its 完成
        StartTests.tap(screen.findViewById(R.id.tv_start_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(2026, 11, 21);
        StartTests.tap(picker.findViewById(R.id.btn_finish));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("2026-12-21 08:00"));

        StartTests.tap(screen.findViewById(R.id.btn_submit));
        // Submitting without a park is refused with this toast, and the screen stays open.
        assertEquals("公园填写不完整，请确认后再提交", ShadowToast.getTextOfLatestToast());

        // the park is chosen in the list's footer, below the ticket: the user scrolls down to it
        ListView tickets = screen.findViewById(R.id.rv_orderticket_info);
        // Selecting the last position scrolls the footer into view, so findViewById can reach its
        // park field.
        tickets.setSelection(tickets.getCount() - 1);
        StartTests.tap(tickets.findViewById(R.id.tv_park_name));
        // Finds the showing dialog that holds park_listview. Earlier dialogs, such as the date
        // picker, stay in the shown list, so the latest one cannot be relied on.
        View window = waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.park_listview) != null) return shown.getWindow().getDecorView();
            }
            return null;
        });
        ArrayList<View> park = new ArrayList<>();
        window.findViewsWithText(park, "秒通科技园", View.FIND_VIEWS_WITH_TEXT);
        park.get(0).performClick();
        window.findViewById(R.id.tv_confirm).performClick();
        // the footer's rows are the screen's only ones: the picked park shows there, beside one 短信通知
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("秒通科技园"));
        // Exactly one "短信通知" proves the footer is drawn once, even after the list has grown and
        // scrolled.
        assertEquals(1, Collections.frequency(shownTexts(screen), "短信通知"));
        StartTests.tap(screen.findViewById(R.id.btn_submit));

        assertEquals(TripMsgDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = null;
        // Keeps the last outward (goOrBack 1) row for request 301; if none matches, saved stays
        // null and the next line fails.
        for (Map<String, Object> row : StartTests.server().store().table("trip_tickets")) {
            if ("301".equals(row.get("approvalFormId")) && "1".equals(String.valueOf(row.get("goOrBack")))) saved = row;
        }
        assertEquals("北京南", saved.get("startStation"));
        assertEquals("2026-12-21 08:00", saved.get("startTime"));
    }

    @Test
    public void aNewPhotoBesideADownloadedOneIsSubmittedWithItsAddress() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A small 40 by 30 JPEG serves both as the server's stored photo and as the newly picked
        // file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("filePath", "files/trip/old.jpg");
        file.put("content", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        // The file row is stored as Base64 at files/trip/old.jpg, which the ticket's attachment
        // URL below points to.
        StartTests.server().store().table("files").add(file);
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("approvalFormId", "302");
        ticket.put("goOrBack", 1);
        ticket.put("startStation", "上海虹桥");
        ticket.put("endStation", "北京南");
        ticket.put("startTime", "2026-12-22 09:00");
        ticket.put("endTime", "2026-12-22 13:30");
        ticket.put("trainNo", "G2");
        ticket.put("vehicleName", "高铁");
        ticket.put("vehicleType", 1);
        ticket.put("attachments", Collections.singletonList(StartTests.server().url() + "files/trip/old.jpg"));
        StartTests.server().store().table("trip_tickets").add(ticket);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTicketActivity.class)
                .putExtra("apprvoal_id", "302").putExtra("whereFrom", AppTripDetailFragment.TAG);
        OrderTicketActivity screen = Robolectric.buildActivity(OrderTicketActivity.class, intent).setup().visible().get();
        ListView tickets = screen.findViewById(R.id.rv_orderticket_info);
        // More than one item means the ticket row and the footer are both in the list; item 0 is
        // the ticket's bean, whose fields are checked later.
        OrderticketBean.AbbBean row = waitFor(() -> tickets.getCount() > 1 ? (OrderticketBean.AbbBean) tickets.getItemAtPosition(0) : null);
        // One image path means the seeded attachment has been downloaded before the new photo is
        // added.
        waitFor(() -> row.getImgPath().size() == 1);
        // the photo picker hands back a picture of the ticket for the row
        File picture = new File(screen.getCacheDir(), "ticket.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            out.write(jpeg.toByteArray());
        }
        // Hands the result to the fragment tagged "start" with request code 201 and the picked
        // path under select_result, as the photo picker would.
        screen.getSupportFragmentManager().findFragmentByTag("start").onActivityResult(201, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        tickets.setSelection(tickets.getCount() - 1);
        ((TextView) tickets.findViewById(R.id.tv_park_name)).setText("秒通科技园");
        StartTests.tap(screen.findViewById(R.id.btn_submit));

        assertEquals(TripMsgDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> uploaded = StartTests.server().store().table("trip_ticket_images");
        // After the upload, the bean's attachments must be exactly one URL, built from the id of
        // the latest trip_ticket_images row as files/trip/<id>.jpg.
        assertEquals(Collections.singletonList(StartTests.server().url() + "files/trip/" + uploaded.get(uploaded.size() - 1).get("id") + ".jpg"),
                row.getAttachments());
    }
}
