/*
 * Exercises the meeting summary screen for parent 1 and space 33, which open() rebuilds before
 * each test and then waits on until the summary 例会 is shown. One test confirms the send dialog and
 * checks the row that lands in zone_emails. The other taps the show button and checks the file
 * address handed to the PDF preview. It then builds the preview from that intent and waits for it
 * to show the title, cache one file under the reader folder and have a read record stored for file
 * 6401 by user 1001.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.zone.PdfPreview.PdfPreviewActivity;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A schedule's meeting summaries: listed with their folder, mailed to the user after confirming, and opened in the preview,
 * which downloads the file and reports it read.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingSummaryActivityTest {

    /**
     * Set by open() before each test, so the two tests never share a screen instance.
     */
    private MeetingSummaryActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSummaryActivity.class)
                .putExtra(MeetingSummaryActivity.EXTRA_PARENT_ID, "1").putExtra(MeetingSummaryActivity.EXTRA_SPACE_ID, "33");
        screen = Robolectric.buildActivity(MeetingSummaryActivity.class, intent).setup().visible().get();
        // Both tests tap buttons that act on the summary, so setup waits until 例会 has loaded.
        waitFor(() -> shownTexts(screen).contains("例会"));
    }

    @Test
    public void aSummaryIsMailedToTheUser() throws Exception {
        StartTests.tap(screen.findViewById(R.id.btn_send));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Map<String, Object> mail = waitFor(() -> StartTests.server().store().table("zone_emails").isEmpty()
                ? null : StartTests.server().store().table("zone_emails").get(0));
        // The store may hold the id as a number; String.valueOf on 6401.0 gives "6401.0", and
        // stripping ".0" turns it into "6401" before the comparison.
        assertEquals("6401", String.valueOf(mail.get("FileId")).replace(".0", ""));
        assertEquals("zhangwei@mutone.example", mail.get("Email"));
        waitFor(() -> shownTexts(screen).contains("重新发送"));
    }

    @Test
    public void aSummaryOpensInThePreview() throws Exception {
        StartTests.tap(screen.findViewById(R.id.btn_show));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The preview receives the remote address of file 6401 as a string extra, not a local
        // path.
        assertEquals("https://app.example/files/6401.pdf", intent.getStringExtra(PdfPreviewActivity.EXTRA_FILE_PATH));

        PdfPreviewActivity preview = Robolectric.buildActivity(PdfPreviewActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(preview).contains("例会"));
        // The preview is expected to download into a reader folder under the app cache directory.
        File cached = new File(preview.getCacheDir(), "reader");
        // list() returns null while the folder does not exist, so the null check comes before the
        // count of exactly one file.
        waitFor(() -> cached.list() != null && cached.list().length == 1);
        // A read report matches only when both the file id and the user id match as strings, so
        // numeric and string values in the store both pass.
        waitFor(() -> {
            for (Map<String, Object> read : StartTests.server().store().table("zone_reads")) {
                if ("6401".equals(String.valueOf(read.get("FileId"))) && "1001".equals(String.valueOf(read.get("userId")))) return true;
            }
            return false;
        });
    }
}
