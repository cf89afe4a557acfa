/*
 * Reaches the schedule the way a user does. Before each test it signs in, opens the zone screen
 * with type 2, waits for the shortcut list, clicks the item labelled 日程 and builds the schedule
 * screen from the intent that click started. One test checks the title and the HTML handed to the
 * X5 web view. The other clicks the second list item, builds the reception screen and waits until
 * a bitmap is set on its image view.
 */
package com.cyrotec.mutone.zone.schedule;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;
import com.cyrotec.mutone.webview.X5WebView;
import com.cyrotec.mutone.zone.reception.ReceptionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The space's schedule, opened from the zone's shortcuts: its programme is shown with its picture; the picture
 * opens the reception screen, which loads it from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * Built again in open() for each test.
     */
    private ScheduleActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent zoneIntent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity zone = Robolectric.buildActivity(NewsAndZoneActivity.class, zoneIntent).setup().visible().get();
        // The supplier returns null until the shortcut list exists and has children, so the wait
        // returns the filled list.
        RecyclerView accords = waitFor(() -> {
            RecyclerView list = (RecyclerView) zone.findViewById(R.id.accord_horizontallistview);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        for (int i = 0; i < accords.getChildCount(); i++) {
            View item = accords.getChildAt(i);
            // The label is compared with contentEquals, which works on the CharSequence from
            // getText without first turning it into a String.
            if ("日程".contentEquals(((TextView) item.findViewById(R.id.mare_name_accord)).getText())) item.performClick();
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theProgrammeIsShown() throws Exception {
        assertTrue(shownTexts(screen).contains("日程"));
        // The programme is loaded as data with a base URL, so the check reads the last
        // loadDataWithBaseURL call made on the WebView inside the X5 view.
        assertEquals("<p>09:00 签到</p><p>09:30 开幕致辞</p>",
                shadowOf((WebView) ((X5WebView) screen.findViewById(R.id.wb_schedule_content)).getView()).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void itsPictureOpensTheReception() throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.lv_schedule);
        // The list must hold exactly two items, and the second one is clicked next.
        assertEquals(2, list.getAdapter().getCount());
        // performItemClick passes the list itself as the clicked view, together with position 1
        // and that position's item id.
        list.performItemClick(list, 1, list.getItemIdAtPosition(1));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Here the component's class name is read directly instead of resolving the intent.
        assertEquals(ReceptionActivity.class.getName(), intent.getComponent().getClassName());

        ReceptionActivity reception = Robolectric.buildActivity(ReceptionActivity.class, intent).setup().visible().get();
        ImageView picture = (ImageView) reception.findViewById(R.id.reception_image_view);
        // The drawable stays null until the picture arrives, so the wait returns the first
        // BitmapDrawable that is set.
        BitmapDrawable shown = waitFor(() -> (BitmapDrawable) picture.getDrawable());
        // The bitmap must be 4 pixels wide, so a drawable of any other width fails the test.
        assertEquals(4, shown.getBitmap().getWidth());
    }
}
