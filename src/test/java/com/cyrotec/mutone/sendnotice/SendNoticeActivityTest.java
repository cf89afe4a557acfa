/*
 * Tests the notice sending screen end to end against the test server. The notice body comes from
 * the editor: its result intent, with noticeTitle and noticeText extras, is passed back through
 * receiveResult to the request that opened it. That intent comes from a real EditNoticeActivity or
 * is built by hand. Receivers are picked in a chooser dialog whose ly_other row opens a level
 * dialog with a select-all box. Attachments are added by answering the file screen's request with
 * paths and waiting for the server's files table to grow. Each test then finds its stored notice
 * by title in the notices table.
 */
package com.cyrotec.mutone.sendnotice;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a notice: without a title it is refused; with a title and content written in the editor and every level
 * chosen as receivers, it is stored as sent by the signed-in user; an attachment deleted from the list is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SendNoticeActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void noticeToAllLevelsIsSent() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        SendNoticeActivity screen = Robolectric.buildActivity(SendNoticeActivity.class).setup().visible().get();
        screen.findViewById(R.id.sendnotice).performClick();
        // Sending with nothing filled in must only raise the missing-title toast.
        assertEquals("您还没有填写公告标题", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.edit_notice).performClick();
        // The click starts the editor; its intent is kept so the result can be delivered against
        // that same request.
        Intent toEditor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditNoticeActivity editor = Robolectric.buildActivity(EditNoticeActivity.class, toEditor).setup().get();
        ((EditText) editor.findViewById(R.id.edit_notice_title)).setText("元旦放假安排");
        ((EditText) editor.findViewById(R.id.edit_notice_content)).setText("1月1日至3日放假。");
        editor.findViewById(R.id.edit_notice_done).performClick();
        // Hands the editor's own result intent back to the sending screen, as if the editor had
        // finished.
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        StartTests.tap(screen.findViewById(R.id.service_type));
        // Choosing ly_upside in the type dialog must set the shown service type.
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ly_upside));
        assertEquals("公告", ((TextView) screen.findViewById(R.id.servicetype)).getText().toString());

        pickAllLevels(screen);
        // After select-all, the receiver field shows the level ids joined by commas.
        assertEquals("1,2,3", ((TextView) screen.findViewById(R.id.receicer)).getText().toString());

        screen.findViewById(R.id.sendnotice).performClick();
        Map<String, Object> notice = storedNotice("元旦放假安排");
        assertEquals("1月1日至3日放假。", notice.get("content"));
        // receiveId is stored as a list of strings, one per level.
        assertEquals(Arrays.asList("1", "2", "3"), notice.get("receiveId"));
        assertEquals("张伟", notice.get("senderName"));
        // After a successful send the screen finishes.
        waitFor(screen::isFinishing);
    }

    @Test
    public void pictureNoticeKeepsLevelsWhenCompanyListIsClosed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        SendNoticeActivity screen = Robolectric.buildActivity(SendNoticeActivity.class).setup().visible().get();
        screen.findViewById(R.id.edit_notice).performClick();
        Intent toEditor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent edited = new Intent().putExtra("noticeTitle", "消防演练")
                .putExtra("noticeText", "<img src=\"a.png\"><p>周五下午演练。</p>");
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK, edited);
        assertEquals("周五下午演练。", ((EditText) screen.findViewById(R.id.edit_notice)).getText().toString().trim());

        // The level dialog is kept so that the company dialog opened next can be told apart from
        // it.
        Dialog levels = pickAllLevels(screen);
        StartTests.tap(screen.findViewById(R.id.receive_person));
        // Choosing ly_upside in the receiver chooser opens a company list, which is then closed
        // without a choice.
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ly_upside));
        Dialog companies = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Accepts a dialog only if it is not the level dialog, is showing and has a back view;
            // otherwise the lambda yields null.
            return d != levels && d.isShowing() && d.findViewById(R.id.back) != null ? d : null;
        });
        companies.findViewById(R.id.back).performClick();

        screen.findViewById(R.id.sendnotice).performClick();
        Map<String, Object> notice = storedNotice("消防演练");
        // Closing the company list must leave the receiver type at 3, as set by the level pick.
        assertEquals(3, notice.get("receiveObjectType"));
    }

    @Test
    public void aDeletedAttachmentIsNotSent() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        SendNoticeActivity screen = Robolectric.buildActivity(SendNoticeActivity.class).setup().visible().get();
        screen.findViewById(R.id.edit_notice).performClick();
        Intent toEditor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK,
                new Intent().putExtra("noticeTitle", "值班表").putExtra("noticeText", "见附件。"));
        File table = file(screen, "table.txt", "A");
        // The first file is attached on its own before the file screen is opened a second time.
        attach(screen, table);
        // the file screen is opened again and answers three files, the first one among them
        attach(screen, table, file(screen, "rules.txt", "BB"), file(screen, "old.txt", "CCC"));
        RecyclerView rows = screen.findViewById(R.id.rv_enclosure);
        // Scrolling first lets row 2 be laid out; until it is bound,
        // findViewHolderForAdapterPosition gives null.
        rows.scrollToPosition(2);
        StartTests.tap(waitFor(() -> rows.findViewHolderForAdapterPosition(2)).itemView.findViewById(R.id.btn_a4_delete_enclosure));

        pickAllLevels(screen);
        screen.findViewById(R.id.sendnotice).performClick();
        List<Integer> sizes = new ArrayList<>();
        for (Map<String, Object> sent : (List<Map<String, Object>>) storedNotice("值班表").get("attachments")) {
            // contentLength is read through its string form and Double, so a value such as 1.0
            // becomes the int 1.
            sizes.add(Double.valueOf(String.valueOf(sent.get("contentLength"))).intValue());
        }
        // Sizes 1 and 2 are expected only if the repeated table file was listed once, so that row
        // 2 was the three-byte file.
        assertEquals(Arrays.asList(1, 2), sizes);
    }

    private static File file(SendNoticeActivity screen, String name, String text) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The texts A, BB and CCC give byte sizes 1, 2 and 3, which identify each file on the
            // server.
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /** Adds files through the file screen (as it answers: the chosen paths) and waits until they are uploaded. */
    private static void attach(SendNoticeActivity screen, File... files) throws Exception {
        StartTests.tap(screen.findViewById(R.id.image_upload));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_file_management).performClick();
        IntentForResult picker;
        // Skips any other started activities until it reaches the one whose data string ends in
        // app_a4_upload_file.
        do picker = shadowOf(screen).getNextStartedActivityForResult(); while (!picker.intent.getDataString().endsWith("app_a4_upload_file"));
        ArrayList<String> chosen = new ArrayList<>();
        for (File file : files) chosen.add(file.getPath());
        // The files count is taken before answering, so the wait below notices the new uploads.
        int uploaded = StartTests.server().store().table("files").size();
        // Answers with result code 1111 and the chosen paths under the result extra.
        shadowOf(screen).receiveResult(picker.intent, 1111, new Intent().putExtra("result", chosen));
        waitFor(() -> StartTests.server().store().table("files").size() > uploaded);
        StartTests.settle();
    }

    private static Dialog pickAllLevels(SendNoticeActivity screen) throws Exception {
        StartTests.tap(screen.findViewById(R.id.receive_person));
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ly_other));
        Dialog levels = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The level dialog is ready once it is showing and contains the select-all box.
            return d.isShowing() && d.findViewById(R.id.allcheckbox) != null ? d : null;
        });
        ((CheckBox) levels.findViewById(R.id.allcheckbox)).setChecked(true);
        levels.findViewById(R.id.btn_sure).performClick();
        return levels;
    }

    private static Map<String, Object> storedNotice(String title) throws Exception {
        return waitFor(() -> {
            // Returns the first notice whose title matches; the lambda yields null until one is
            // stored.
            for (Map<String, Object> n : StartTests.server().store().table("notices")) {
                if (title.equals(n.get("title"))) return n;
            }
            return null;
        });
    }
}
