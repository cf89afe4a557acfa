package com.cyrotec.mutone.home.person;

import static com.cyrotec.mutone.StartTests.waitFor;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.person.userimage.UploadContentFragment;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A head picture under 300 KB is refused on the upload screen before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadScreenTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void smallPictureIsRefused() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        UserImageUploadActivity screen = Robolectric.buildActivity(UserImageUploadActivity.class).setup().visible().get();
        UploadContentFragment upload = (UploadContentFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(UploadContentFragment.TAG);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TImage image = new TImage(picture.getPath());
        image.setCompressPath(picture.getPath());
        upload.takeSuccess(new TResult(image));
        waitFor(() -> "图片小于300KB，请重新上传！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
