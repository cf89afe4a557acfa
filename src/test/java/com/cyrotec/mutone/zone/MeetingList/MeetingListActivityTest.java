/*
 * Drives the meeting list screen against the shared test server. It signs in, opens the screen for
 * subject 11 with a parent id and a meeting title in the intent, and waits until the file titles,
 * the uploader name and the mail action are all shown. It then confirms the mail dialog and reads
 * the first row stored in zone_emails to check its file id and recipient. Last, it taps a file
 * title and builds the detail screen from the intent that tap started.
 */
package com.cyrotec.mutone.zone.MeetingList;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailsActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A meeting's papers: the subject's files are listed under their titles, one is mailed to the user's address after
 * confirming, and a tap on one opens its detail under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingListActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void filesAreListedAndOneIsMailedAndOpened() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingListActivity.class)
                .putExtra("SubjectId", "11").putExtra("ParentId", "1").putExtra("MeetingTitle", "技术分享");
        MeetingListActivity screen = Robolectric.buildActivity(MeetingListActivity.class, intent).setup().visible().get();

        // The wait ends only when all four texts are shown together, so the list and the mail
        // action have both loaded before any tap.
        waitFor(() -> shownTexts(screen).containsAll(Arrays.asList("性能优化", "招聘面试技巧", "李娜", "发送到邮箱")));
        // The push switch is in the layout but must not be shown for this user; isShown is false
        // when the view or any of its ancestors is not visible.
        assertFalse("the push switch is the zone admin's", screen.findViewById(R.id.switchbutton_on1).isShown());
        // The tap on the mail row opens a confirmation AlertDialog, and the send happens only
        // after its positive button is clicked on the next line.
        StartTests.tap(screen.findViewById(R.id.email_ly));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The supplier returns null while zone_emails is empty, so the wait keeps polling; once a
        // row is stored, the wait returns that first row.
        Map<String, Object> mail = waitFor(() -> StartTests.server().store().table("zone_emails").isEmpty()
                ? null : StartTests.server().store().table("zone_emails").get(0));
        // Only index 0 is read, so the check expects this to be the only mail stored so far, with
        // file id 6301 and the signed-in account's address.
        assertEquals("6301", mail.get("FileId"));
        assertEquals("zhangwei@mutone.example", mail.get("Email"));
        // The label turns into 重新发送 only after the screen has handled the server's answer, so this
        // waits for the whole round trip.
        waitFor(() -> shownTexts(screen).contains("重新发送"));

        StartTests.tap(StartTests.withText(screen.getWindow().getDecorView(), "性能优化"));
        // The title tap does not launch anything; the shadow application records the started
        // intent, and it is taken here.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is built into a real activity so that the title it carries can be
        // read back from the title bar.
        MeetingDetailsActivity file = Robolectric.buildActivity(MeetingDetailsActivity.class, detail).setup().visible().get();
        assertEquals("性能优化", ((TextView) file.findViewById(R.id.title_center)).getText().toString());
    }
}
