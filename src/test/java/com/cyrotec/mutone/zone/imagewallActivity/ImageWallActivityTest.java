/*
 * Opens the image wall for subject 21 and waits until its list holds a second child with an image
 * view. It clicks that child and checks the intent the click started: the intent must resolve to
 * the photo pager and carry both photos together with the index of the clicked one.
 */
package com.cyrotec.mutone.zone.imagewallActivity;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The subject's image wall: the images of its posts are tiled, and a tile opens the photo pager on all of them. */
@RunWith(RobolectricTestRunner.class)
public class ImageWallActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void imagesAreTiledAndOneOpensThePager() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageWallActivity.class).putExtra("SubjectId", "21");
        ImageWallActivity screen = Robolectric.buildActivity(ImageWallActivity.class, intent).setup().visible().get();

        // The RecyclerView sits inside the pull-to-refresh wrapper and is reached through the
        // wrapper's getter.
        RecyclerView wall = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // The wait needs more than one child and an image view inside child 1, because index 1 is
        // the tile clicked next.
        waitFor(() -> wall.getChildCount() > 1 && wall.getChildAt(1).findViewById(R.id.imagwall_iv) != null);
        wall.getChildAt(1).performClick();

        Intent pager = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is resolved through the package manager instead of reading its component, so
        // the check passes for any intent that lands on PhotoPageActivity.
        assertEquals(PhotoPageActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pager, 0).activityInfo.name);
        List<PhotoModel> photos = pager.getExtras().getParcelableArrayList("list_photo");
        // Two photos with position 1 means the pager opens on the clicked second tile while still
        // offering both photos.
        assertEquals(2, photos.size());
        // The second photo's URL must end with the id parameter 5502, which ties it to the clicked
        // tile.
        assertTrue(photos.get(1).getUrl().endsWith("&id=5502"));
        assertEquals(1, pager.getExtras().getInt("position"));
    }
}
