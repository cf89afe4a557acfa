/*
 * Tests the photo pager screen. The first test checks the page counter, shown as position over
 * total, starting from a given position. The second checks that a long press followed by
 * confirming the dialog saves the shown photo into a mutone folder under the public pictures
 * directory. The third checks the failure toast when that folder cannot be created. Photos are
 * passed as PhotoModel parcelables under list_photo, with an optional position. longPress
 * simulates a held finger by advancing the main looper's clock between the down and up events.
 */
package com.cyrotec.mutone.photopager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paging through photos opened by mutone://dl/view_page, as the attachment lists open it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPageActivityTest {

    @Test
    public void theCounterFollowsThePagesFromTheGivenPosition() {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        // These paths need not exist, because this test reads only the counter text.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) photos.add(new PhotoModel("/sdcard/DCIM/" + name));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_photo", photos);
        // The position is zero-based: position 1 among three photos shows 2/3.
        bundle.putInt("position", 1);
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("mutone://dl/view_page")).putExtras(bundle);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(PhotoPageActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        open.setClass(app, PhotoPageActivity.class);

        PhotoPageActivity screen = Robolectric.buildActivity(PhotoPageActivity.class, open).setup().visible().get();
        TextView counter = screen.findViewById(R.id.tv_img_total);
        assertEquals("2/3", counter.getText().toString());

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Idling the main looper lets the page-change handling update the counter before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", counter.getText().toString());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void savesThePhotoLongPressedLast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<PhotoModel> photos = new ArrayList<>();
        // Widths 10 and 20 tell the two images apart, so the saved file's width shows which page
        // was saved.
        for (int width : new int[]{10, 20}) {
            File photo = new File(app.getCacheDir(), width + ".png");
            ImageIO.write(new BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", photo);
            photos.add(new PhotoModel(photo.getPath()));
        }
        Intent open = new Intent(app, PhotoPageActivity.class).putParcelableArrayListExtra("list_photo", photos);
        PhotoPageActivity screen = Robolectric.buildActivity(PhotoPageActivity.class, open).setup().visible().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);

        longPress(pager);
        // The first long press on page 0 is cancelled, so it must save nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Passing false skips the scroll animation, so page 1 is current at once for the next
        // press.
        pager.setCurrentItem(1, false);
        longPress(pager);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mutone");
        // Exactly one saved file is required, which also shows that the cancelled press wrote
        // nothing.
        StartTests.waitFor(() -> saved.list() != null && saved.list().length == 1);
        // A width of 20 means the photo on page 1, the one pressed last, was saved.
        assertEquals(20, BitmapFactory.decodeFile(saved.listFiles()[0].getPath()).getWidth());
    }

    @Test
    public void saysTheSaveFailedWhenThePhotoCannotBeWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "a.png");
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        // a file where the photos' folder would be: the folder cannot be made
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pictures directory must exist, or createNewFile below would throw instead of
        // blocking the folder.
        pictures.mkdirs();
        new File(pictures, "mutone").createNewFile();
        Intent open = new Intent(app, PhotoPageActivity.class).putParcelableArrayListExtra("list_photo", photos);
        PhotoPageActivity screen = Robolectric.buildActivity(PhotoPageActivity.class, open).setup().visible().get();

        longPress(screen.findViewById(R.id.view_pager));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The save runs after the confirm click, so the test waits for any toast before comparing
        // its text.
        StartTests.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存图片失败！", ShadowToast.getTextOfLatestToast());
    }

    /** Holds a finger on the middle of the shown photo until the press counts as long. */
    private static void longPress(View pager) {
        // Runs pending main-thread work first, then reads the pager's size to find the centre of
        // the shown photo.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        // Both events share the down time now, so they form one gesture.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the looper clock on by one second while the finger is down lets the long-press
        // delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event takes the advanced uptime as its event time, ending the press after the
        // held second.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
