/*
 * Builds a fake phone with one mounted primary volume that holds a small PDF, then walks the
 * picking flow. The form's add button opens a dialog, the file-management choice opens the file
 * screen, the document is checked there, and the result is handed back to the form. The second
 * test opens the file screen on its own and presses upload twice around a dropped network, then
 * checks the result list. Both tests share the class-wide server, and only the first signs in.
 */
package com.cyrotec.mutone.aFourRequest.upload;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

/** An A4 request's file: picked from the phone's documents on the file screen, uploaded and listed on the form. */
@RunWith(RobolectricTestRunner.class)
public class UploadA4FileActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aPickedDocumentIsUploadedAndListedOnTheForm() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // the phone: one mounted storage volume, holding a document
        File storage = Environment.getExternalStorageDirectory();
        // Registers the external storage directory as the one mounted primary volume, labelled
        // 内部存储.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", storage, "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        // StatFs queries for that path answer 1000 blocks, 500 free and 500 available.
        ShadowStatFs.registerStats(storage, 1000, 500, 500);
        File document = new File(storage, "Documents/会议纪要.pdf");
        document.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(document)) {
            // The file starts with a PDF header; its byte length is what the upload must report
            // below.
            out.write("%PDF-1.4 纪要".getBytes("UTF-8"));
        }
        AFourRequestActivity form = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        form.findViewById(R.id.rl_enclosure_add).performClick();
        // The latest dialog is the attachment chooser that the add button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_file_management).performClick();
        IntentForResult started;
        // The form may start other activities for a result first, so they are skipped until the
        // one whose data ends in app_a4_upload_file.
        do started = shadowOf(form).getNextStartedActivityForResult(); while (!started.intent.getDataString().endsWith("app_a4_upload_file"));

        // Starts the file screen with a copy of that intent, as the system would deliver it.
        UploadA4FileActivity files = Robolectric.buildActivity(UploadA4FileActivity.class, new Intent(started.intent)).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(files).contains("会议纪要.pdf"));
        RecyclerView list = files.findViewById(R.id.up_recyle);
        // Checks the document's row.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        files.findViewById(R.id.download_btn).performClick();
        waitFor(files::isFinishing);
        // Robolectric does not pass results between activities by itself, so the file screen's
        // result is handed to the form here.
        shadowOf(form).receiveResult(started.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());

        List<Map<String, Object>> uploaded = StartTests.server().store().table("d_files");
        waitFor(() -> !uploaded.isEmpty() && StartTests.shownTexts(form).contains("会议纪要.pdf"));
        // The server stores the size as the decimal text of the file's byte count.
        assertEquals(String.valueOf(document.length()), uploaded.get(0).get("FileSize"));
    }

    @Test
    public void aSecondPressAfterANetworkFailureReturnsThePickedDocumentOnce() throws Exception {
        // This test does not sign in, and it grants the storage permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File storage = Environment.getExternalStorageDirectory();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", storage, "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        ShadowStatFs.registerStats(storage, 1000, 500, 500);
        File document = new File(storage, "Documents/周报.pdf");
        document.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(document)) {
            out.write("%PDF-1.4 周报".getBytes("UTF-8"));
        }
        // Opened directly, without an intent from the form.
        UploadA4FileActivity files = Robolectric.buildActivity(UploadA4FileActivity.class).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(files).contains("周报.pdf"));
        RecyclerView list = files.findViewById(R.id.up_recyle);
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // There is no active network for the first press, so that press fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        files.findViewById(R.id.download_btn).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        files.findViewById(R.id.download_btn).performClick();

        // The result holds the document once, not once per press.
        assertEquals(1, ((List<?>) shadowOf(files).getResultIntent().getSerializableExtra("result")).size());
    }
}
