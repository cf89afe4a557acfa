/*
 * Builds the screens the attendance tab opens, one at a time, against the shared test server.
 * Before each test the default zone is pinned and the user is signed in through AttendanceLogin,
 * so today matches the day the screens compute. Tests seed rows straight into server tables such
 * as attendance_punches and notclockin_applies, then wait for the screen's asynchronous load to
 * show them. They cover the attendance query, the missed punch form and its detail, the detail's
 * buttons for the applicant, resubmitting a refused application, a position upload without a fix,
 * the auto sign switch kept between screens, and the clock tip that schedules a reminder alarm.
 */
package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.person.autosign.AutoSignActivity;
import com.cyrotec.mutone.map.AttendanceMapActivity;
import com.cyrotec.mutone.punchcard.PunchcardActivity;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivity;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TimePicker;
import com.cyrotec.mutone.broadcasereceiver.DutyReminderReceiver;
import com.cyrotec.mutone.home.person.clocktips.ClockTipsActivity;
import java.util.List;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens the attendance tab opens, as the logged-in user 10001 sees them, with the harmless
 * mistakes they check.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest {

    /** The day as the app's screens take it, in the default time zone (Joda keeps the zone it first read). */
    private LocalDate day;
    /**
     * today in yyyy-MM-dd form, which is how dates are typed and how punch times begin.
     */
    private String today;

    @Before
    public void logIn() throws Exception {
        // The attendance tab's clock sets the default zone to GMT+8 on each tick, and an earlier test's clock may
        // tick at any time; the device is set to that zone first, so that a tick can't move the day during the test.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8:00"));
        // Computed after the zone is set, so day agrees with the zone the screens use.
        day = new LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        today = day.toString("yyyy-MM-dd");
        AttendanceLogin.logIn();
    }

    @Test
    public void queryListsTheDaysPunchesAndRejectsAReversedRange() throws Exception {
        // One punch at 08:58 today; the query's starting range holds today, so the query lists it.
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("userId", 1001);
        punch.put("type", 1);
        punch.put("dakaTime", today + " 08:58:00");
        punch.put("place", "总部大楼5层");
        StartTests.server().store().table("attendance_punches").add(punch);

        final QueryAttendanceActivity query = Robolectric.buildActivity(QueryAttendanceActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(query).contains("总部大楼5层"));
        assertTrue(shownTexts(query).contains(today + " 08:58:00"));

        ((TextView) query.findViewById(R.id.query_datetime_start)).setText(day.plusDays(1).toString("yyyy-MM-dd"));
        query.findViewById(R.id.query_attendance).performClick();
        waitFor(() -> shownTexts(query).contains("开始日期不能大于结束日期"));
    }

    @Test
    public void missedPunchFormAsksForAnApproverThenIsFiledWithItAndItsDetailOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchcardActivity.class)
                .putExtra("from", "AttendanceFragment").putExtra("data", today);
        final PunchcardActivity form = Robolectric.buildActivity(PunchcardActivity.class, intent).setup().visible().get();
        final TextView count = (TextView) form.findViewById(R.id.tv_notpaly_count);
        // The form waits until its count has loaded as 0, so submitting doesn't race that load.
        waitFor(() -> "0".equals(count.getText().toString()));

        // No approver is picked yet, so the form asks for one instead of filing.
        form.findViewById(R.id.btn_punchcard_submit).performClick();
        waitFor(() -> shownTexts(form).contains("请选择审批人"));

        // Picks user 1002 as the approver through the contact screen.
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_punchcard_submit).performClick();
        // Filing starts the detail screen, whose class is asserted. The detail is then built by
        // hand from the newest filed row's id, passed under the apprvoal_id key.
        assertEquals(PunchcardDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> filed = StartTests.server().store().table("notclockin_applies");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PunchcardDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(filed.get(filed.size() - 1).get("id")));
        final PunchcardDetailActivity detail = Robolectric.buildActivity(PunchcardDetailActivity.class, open).setup().visible().get();
        waitFor(() -> shownTexts(detail).contains("李娜"));
    }

    @Test
    public void theApplicantSeesNoAddAuditorButtonsOnAPendingApprover() throws Exception {
        Map<String, Object> approver = new LinkedHashMap<>();
        approver.put("approverUserId", "1002");
        approver.put("approverName", "李娜");
        // Status 0 marks the approver as pending, and isSelf makes the signed-in user the
        // applicant.
        approver.put("status", 0);
        approver.put("statusName", "待审批");
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("id", "7901");
        apply.put("userId", "1001");
        apply.put("isSelf", true);
        apply.put("employeeName", "张伟");
        apply.put("notClockInDate", "2020-01-06");
        apply.put("notClockInType", 1);
        apply.put("notClockInTypeName", "上班未打卡");
        apply.put("approvalRecords", new ArrayList<>(Collections.singletonList(approver)));
        apply.put("attachments", new ArrayList<>());
        apply.put("statusName", "审批中");
        StartTests.server().store().table("notclockin_applies").add(apply);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PunchcardDetailActivity.class)
                .putExtra("apprvoal_id", "7901");
        final PunchcardDetailActivity detail = Robolectric.buildActivity(PunchcardDetailActivity.class, open).setup().visible().get();
        waitFor(() -> shownTexts(detail).contains("李娜"));
        // The failure message holds every shown text, so a failing run shows what the screen had.
        assertTrue(shownTexts(detail).toString(), !shownTexts(detail).contains("前加签"));
    }

    @Test
    public void aRefusedEndOfDayForgotApplicationIsResubmittedWithItsReason() throws Exception {
        Map<String, Object> approver = new LinkedHashMap<>();
        approver.put("approverUserId", "1002");
        approver.put("approverName", "李娜");
        // Status 2 refuses the application. Type 2 and reason type 1 are what the resubmitted form
        // must preselect.
        approver.put("status", 2);
        approver.put("statusName", "已驳回");
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("id", "7902");
        apply.put("userId", "1001");
        apply.put("isSelf", true);
        apply.put("employeeName", "张伟");
        apply.put("reason", "忘记打卡");
        apply.put("notClockInDate", "2020-01-06");
        apply.put("notClockInType", 2);
        apply.put("notClockInTypeName", "下班未打卡");
        apply.put("reasonType", 1);
        apply.put("approvalRecords", new ArrayList<>(Collections.singletonList(approver)));
        apply.put("attachments", new ArrayList<>());
        apply.put("statusName", "已驳回");
        StartTests.server().store().table("notclockin_applies").add(apply);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PunchcardDetailActivity.class)
                .putExtra("apprvoal_id", "7902");
        final PunchcardDetailActivity detail = Robolectric.buildActivity(PunchcardDetailActivity.class, open).setup().visible().get();
        waitFor(() -> shownTexts(detail).contains("李娜"));
        detail.findViewById(R.id.ll_Resubmit).performClick();
        // The resubmit tap starts the form, and building the form from that same intent passes on
        // whatever extras the detail set.
        Intent resubmit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PunchcardActivity form = Robolectric.buildActivity(PunchcardActivity.class, resubmit).setup().visible().get();
        // notClockInType 2 must check the end-of-day option, and reasonType 1 must check the
        // forgot option.
        assertTrue(((CompoundButton) form.findViewById(R.id.rb_forget_end)).isChecked());
        assertTrue(((CompoundButton) form.findViewById(R.id.rb_notpaly_forget)).isChecked());
    }

    @Test
    public void positionUploadWithoutAFixIsRefused() throws Exception {
        final AttendanceMapActivity map = Robolectric.buildActivity(AttendanceMapActivity.class).setup().visible().get();
        map.findViewById(R.id.tv_right).performClick();
        // With no fix obtained, the upload is refused with the failure message rather than sending
        // a position.
        waitFor(() -> shownTexts(map).contains("定位失败"));
    }

    @Test
    public void autoSignSettingIsKept() throws Exception {
        AutoSignActivity first = Robolectric.buildActivity(AutoSignActivity.class).setup().visible().get();
        ((CompoundButton) first.findViewById(R.id.auto_sign)).setChecked(true);

        // A fresh instance must show the switch on, so the setting outlives the first screen.
        AutoSignActivity again = Robolectric.buildActivity(AutoSignActivity.class).setup().visible().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.auto_sign)).isChecked());
    }

    @Test
    public void clockTipSchedulesTheDutyReminder() throws Exception {
        ClockTipsActivity tips = Robolectric.buildActivity(ClockTipsActivity.class).setup().visible().get();
        ((CompoundButton) tips.findViewById(R.id.switchbutton_on)).setChecked(true);
        // Switching on opens a time picker dialog, taken here as the latest alert dialog.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker time = (TimePicker) picker.findViewById(R.id.time_picker);
        time.setHour(8);
        time.setMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the confirm posted before the label and the alarm
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen 8:30 is shown zero-padded in parentheses.
        assertEquals("(08:30)", ((TextView) tips.findViewById(R.id.tv_onduty)).getText().toString());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's pending intent is unwrapped to the broadcast it sends, and
        // that broadcast must resolve to the duty reminder receiver.
        Intent reminder = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(reminder, 0);
        assertEquals(DutyReminderReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
