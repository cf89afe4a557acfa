/*
 * Gives the device an external-storage volume holding one PDF, opens the meeting-details screen
 * for folder path id 6302 of type pdf, and follows its upload button into UploadActivity. There it
 * picks the listed PDF and accepts the confirmation dialog. It then checks that the server's
 * meeting-file row records the upload and its size, and that the details screen now offers 查看.
 */
package com.cyrotec.mutone.zone.upload;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Uploading a meeting file: its uploader's details screen offers the upload, the upload screen lists the PDFs on the
 * device, and the chosen one is sent for the file; the details then show it uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void chosenPdfIsUploadedForTheFile() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // the device's storage: one mounted volume holding a PDF
        File root = Environment.getExternalStorageDirectory();
        // The shadowed StorageManager reports only the volumes added here, so without this step
        // the upload screen's scan would find no storage.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", root, "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        // The volume gets 1000 blocks with 500 free and 500 available, so free-space readings are
        // not zero.
        ShadowStatFs.registerStats(root, 1000, 500, 500);
        File pdf = new File(root, "docs/面试技巧.pdf");
        pdf.getParentFile().mkdirs();
        // The file holds 15 ASCII bytes, yet the stored FileSize is expected to be "1KB" below, so
        // a size under a kilobyte is reported as one.
        Files.write(pdf.toPath(), "%PDF-1.4 slides".getBytes("UTF-8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingDetailsActivity.class)
                .putExtra(MeetingDetailsActivity.EXTRA_FLODER_PATH_ID, "6302").putExtra(MeetingDetailsActivity.EXTRA_FILE_TYPE, "pdf");
        MeetingDetailsActivity details = Robolectric.buildActivity(MeetingDetailsActivity.class, intent).setup().visible().get();
        // Both texts come from the server's answer, so the test waits for them before tapping.
        waitFor(() -> shownTexts(details).contains("文件未上传") && shownTexts(details).contains("上传"));
        details.findViewById(R.id.btn_upload).performClick();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // As with the details screen, the recorded intent is built into the activity by hand.
        UploadActivity screen = Robolectric.buildActivity(UploadActivity.class, upload).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("面试技巧.pdf"));
        RecyclerView files = (RecyclerView) screen.findViewById(R.id.up_recyle);
        // The device holds only one PDF, so row 0 is the one to pick.
        files.getChildAt(0).performClick();
        screen.findViewById(R.id.download_btn).performClick();
        // the host's network is mobile data: the upload asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing is taken as the sign that the upload call has been made.
        waitFor(screen::isFinishing);

        // The file is found by position: index 1 of zone_meeting_files must be the row that the
        // 6302 screen shows. The map is the stored row itself, so polling it sees the upload's
        // write.
        Map<String, Object> file = StartTests.server().store().table("zone_meeting_files").get(1);
        waitFor(() -> Boolean.TRUE.equals(file.get("IsExistFile")));
        assertEquals("1KB", file.get("FileSize"));
        // The details show the meeting file's own name, not the device file's name 面试技巧.pdf.
        waitFor(() -> shownTexts(details).contains("查看") && shownTexts(details).contains("招聘面试技巧.pdf"));
    }
}
