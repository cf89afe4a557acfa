/*
 * Checks the picture upload screen under Robolectric, against a local server shared by the class,
 * with a fresh sign-in before each test. The first test taps the first grid cell and picks the
 * camera entry in the popup that opens. It then plays the camera's part: it writes a JPEG to the
 * URI the screen passed in EXTRA_OUTPUT and delivers RESULT_OK. After that it types a comment,
 * submits, and reads the stored upload from the server's "d_picture_uploads" table. The second
 * test submits a comment with no picture and checks that the refusal text shows and that the table
 * size is unchanged.
 */
package com.cyrotec.mutone.photoupload;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Uploading pictures: a photo taken with the camera goes up with its comment; without a picture nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class PictureUploadActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedWithItsComment() throws Exception {
        PictureUploadActivity screen = Robolectric.buildActivity(PictureUploadActivity.class).setup().visible().get();
        // The table is held as a live list, so later checks see rows the server adds after this
        // point.
        List<Map<String, Object>> uploads = StartTests.server().store().table("d_picture_uploads");
        GridView grid = screen.findViewById(R.id.Scrollgridview);
        // Idling the main looper runs pending layout, so the grid has child views before
        // getChildAt(0) is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the first cell opens a popup window, which the shadow application records as
        // its latest popup.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_camera).performClick();

        // the camera writes its picture where the screen asked it to, and answers OK
        IntentForResult camera;
        // Pops started-for-result intents until the image capture one, skipping anything else the
        // screen started first.
        do camera = shadowOf(screen).getNextStartedActivityForResult(); while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        // The screen passed the output URI in EXTRA_OUTPUT, so the picture must be written there
        // for the screen to find it.
        try (OutputStream out = screen.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A 40x30 bitmap compressed at quality 90 is enough to give the screen a real JPEG
            // file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult hands the original capture intent back with RESULT_OK, so the screen's
        // onActivityResult sees the request it made.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ((EditText) screen.findViewById(R.id.ed_photocontent)).setText("会议室白板");
        screen.findViewById(R.id.submit).performClick();

        // Both conditions are awaited: the row shows the server received the upload, and finishing
        // shows the screen handled the reply.
        waitFor(() -> !uploads.isEmpty() && screen.isFinishing());
        assertEquals("会议室白板", uploads.get(0).get("comment"));
        // One camera shot should give exactly one entry in the stored "pictures" list.
        assertEquals(1, ((List<?>) uploads.get(0).get("pictures")).size());
    }

    @Test
    public void aCommentWithoutPicturesIsRefusedAndNothingIsSent() throws Exception {
        PictureUploadActivity screen = Robolectric.buildActivity(PictureUploadActivity.class).setup().visible().get();
        // The size is taken before submitting because the class's server keeps rows from earlier
        // tests.
        int uploads = StartTests.server().store().table("d_picture_uploads").size();
        ((EditText) screen.findViewById(R.id.ed_photocontent)).setText("会议室白板");

        screen.findViewById(R.id.submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("亲，请先上传图片再提交"));
        // An equal count proves the refused submit never reached the server.
        assertEquals(uploads, StartTests.server().store().table("d_picture_uploads").size());
    }
}
