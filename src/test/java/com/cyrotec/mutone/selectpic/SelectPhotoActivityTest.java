/*
 * Tests the photo picker against Robolectric's media store. open() inserts two JPEG rows and
 * starts SelectPhotoActivity with a max_select_num extra, and tick() clicks one cell's check box
 * in the grid. Results come back through the default EventBus, where a registered Opener captures
 * them. The first test ticks cells 1 and 2 and sends them; the second opens with a limit of 1 and
 * checks that a second tick is refused.
 */
package com.cyrotec.mutone.selectpic;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.selectpic.model.PhotosEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking photos from the gallery as the feedback screen opens it (at most 4): two pictures of the
 * device are ticked and both go back to that screen; no more than allowed can be ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {

    /** The opening screen's side: what the picker hands back. */
    public static class Opener {
        List<PhotoEvent> chosen;

        @Subscribe
        public void photosMessageEvent(PhotosEvent event) {
            // Only events of type 16 are kept; any other PhotosEvent leaves chosen null, so the
            // wait keeps going.
            if (event.type == 16) chosen = event.photos;
        }
    }

    @Test
    public void twoTickedPhotosAreHandedBack() throws Exception {
        Opener opener = new Opener();
        // Registered before the screen opens so the event posted on sending is not missed. It is
        // unregistered after the wait so the default bus keeps no test object.
        EventBus.getDefault().register(opener);
        SelectPhotoActivity screen = open(4);

        tick(screen, 1);
        tick(screen, 2);
        assertEquals("2", ((TextView) screen.findViewById(R.id.selected_count)).getText().toString());
        screen.findViewById(R.id.send_photos).performClick();

        // Both the event and the screen closing are awaited, since sending does both and either
        // may come first.
        waitFor(() -> opener.chosen != null && screen.isFinishing());
        EventBus.getDefault().unregister(opener);
        List<String> names = new ArrayList<>();
        // replaceAll cuts from the first hyphen, so a file named IMG_1-123.jpg gives IMG_1. The
        // expected names therefore rely on each stored file name having a hyphen after the display
        // name.
        for (PhotoEvent photo : opener.chosen) names.add(new File(photo.getPath()).getName().replaceAll("-.*", ""));
        // Sorted so the assert does not depend on the order of photos in the event.
        Collections.sort(names);
        assertEquals(Arrays.asList("IMG_1", "IMG_2"), names);
    }

    @Test
    public void noMorePhotosThanAllowedCanBeTicked() {
        SelectPhotoActivity screen = open(1);
        tick(screen, 1);

        tick(screen, 2);

        // The refused tick is reported as a toast naming the limit of 1, and the count stays at 1.
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) screen.findViewById(R.id.selected_count)).getText().toString());
    }

    /** The picker over the device's gallery of two pictures, allowing max of them. */
    private static SelectPhotoActivity open(int max) {
        // Each picture is only a media store row with a display name and MIME type; no image file
        // is written.
        for (String name : new String[]{"IMG_1.jpg", "IMG_2.jpg"}) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class).putExtra("max_select_num", max);
        SelectPhotoActivity screen = Robolectric.buildActivity(SelectPhotoActivity.class, open).setup().visible().get();
        // Runs what the screen has posted to the main looper, so the grid has its cells before
        // tick() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Ticks the check box of the grid's cell (0 is the camera). */
    private static void tick(SelectPhotoActivity screen, int cell) {
        // The grid is found by position, as the first child of the first child of gallery_root, so
        // changing that layout breaks this lookup.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.gallery_root)).getChildAt(0)).getChildAt(0);
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, which would
        // fail here with a NullPointerException.
        grid.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.checkbox).performClick();
    }
}
