package com.cyrotec.mutone.photopager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cyrotec.mutone.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paging through photos opened by mutone://dl/view_page, as the attachment lists open it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPageActivityTest {

    @Test
    public void theCounterFollowsThePagesFromTheGivenPosition() {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) photos.add(new PhotoModel("/sdcard/DCIM/" + name));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_photo", photos);
        // The position counts from 0, so 1 opens the second photo and the counter reads 2/3.
        bundle.putInt("position", 1);
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("mutone://dl/view_page")).putExtras(bundle);
        Application app = RuntimeEnvironment.getApplication();
        // This checks that the manifest maps the deep link to this activity. The class is then set
        // so buildActivity gets an explicit intent.
        assertEquals(PhotoPageActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        open.setClass(app, PhotoPageActivity.class);

        PhotoPageActivity screen = Robolectric.buildActivity(PhotoPageActivity.class, open).setup().visible().get();
        TextView counter = screen.findViewById(R.id.tv_img_total);
        assertEquals("2/3", counter.getText().toString());

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Running the main looper lets the page-change callback update the counter before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", counter.getText().toString());
        // A page change must not close the screen.
        assertTrue(!screen.isFinishing());
    }
}
