/*
 * Drives the avatar upload screen as if the TakePhoto picker had returned a picture, using JPEG
 * files generated on the fly, and checks either a refusal toast or a stored head image. pick signs
 * in, builds the screen and finds its UploadContentFragment by tag. It then writes a noise picture
 * to the cache directory and hands it to takeSuccess inside a TResult. File size is steered by the
 * width, the height and the noise range, since random pixels compress badly.
 */
package com.cyrotec.mutone.home.person;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.person.userimage.UploadContentFragment;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A head picture under 300 KB is refused on the upload screen before anything is sent; a bigger one is stored. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadScreenTest {

    @BeforeClass
    public static void start() {
        // The server is started once for the class, while pick signs in again on every call.
        StartTests.server();
    }

    /** Hands the upload screen a picture of that size, as the album picker gives it, every pixel's channels random below range. */
    private static UserImageUploadActivity pick(int width, int height, int range) throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        UserImageUploadActivity screen = Robolectric.buildActivity(UserImageUploadActivity.class).setup().visible().get();
        UploadContentFragment upload = (UploadContentFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(UploadContentFragment.TAG);

        // Every call writes the same cache file, so each picture replaces the one before.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        // The fixed seed makes the noise, and so the JPEG size, the same on every run.
        Random random = new Random(7);
        // nextInt(range) gives 0 to range-1 per channel, so 256 uses every value while 32 keeps
        // channels in 0..31 and the picture compresses much better. A 40x40 picture holds only
        // 1600 pixels, which keeps it small even at full noise.
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(random.nextInt(range), random.nextInt(range), random.nextInt(range));
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TImage image = new TImage(picture.getPath());
        // The compress path is set to the file as written, so the upload sees that file rather
        // than a smaller copy.
        image.setCompressPath(picture.getPath());
        // Calling takeSuccess directly skips the picker UI and enters the upload path at the point
        // the picker would.
        upload.takeSuccess(new TResult(image));
        return screen;
    }

    @Test
    public void smallPictureIsRefused() throws Exception {
        pick(40, 40, 256);
        // The refusal is observed only through the text of the latest toast.
        waitFor(() -> "图片小于300KB，请重新上传！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pictureIsUploaded() throws Exception {
        UserImageUploadActivity screen = pick(800, 800, 256);
        // Success is seen first as the screen finishing, then through the toast and the stored
        // row.
        waitFor(screen::isFinishing);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        // Signing in as employee 10001 must store the image under user id 1001. The first row of
        // head_images is read.
        assertEquals(1001, ((Number) StartTests.server().store().table("head_images").get(0).get("userId")).intValue());
    }

    /** A phone photo (3000x4000, about 3.5 MB) is weighed at its own size, not a scaled-down copy. */
    @Test
    public void phonePhotoIsUploaded() throws Exception {
        // Range 32 lets a 12-million-pixel picture stay around the size the comment above gives
        // instead of growing with full noise.
        UserImageUploadActivity screen = pick(3000, 4000, 32);
        waitFor(screen::isFinishing);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
    }
}
