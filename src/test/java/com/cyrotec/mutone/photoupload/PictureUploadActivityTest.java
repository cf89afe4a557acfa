package com.cyrotec.mutone.photoupload;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Uploading pictures: what the screen refuses before anything is sent. */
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
    public void aCommentWithoutPicturesIsRefusedAndNothingIsSent() throws Exception {
        PictureUploadActivity screen = Robolectric.buildActivity(PictureUploadActivity.class).setup().visible().get();
        int uploads = StartTests.server().store().table("d_picture_uploads").size();
        ((EditText) screen.findViewById(R.id.ed_photocontent)).setText("会议室白板");

        screen.findViewById(R.id.submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("亲，请先上传图片再提交"));
        assertEquals(uploads, StartTests.server().store().table("d_picture_uploads").size());
    }
}
