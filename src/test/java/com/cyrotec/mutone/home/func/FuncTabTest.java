/*
 * Builds the main screen on its functions page (page extra 3) after signing in, then drives the
 * application grid. One test taps the first tile and reads the next started intent from the
 * Robolectric application shadow, checking that the web screen gets the management url with the
 * login id appended. The other finds tiles by unique code among the grid's adapter items and
 * checks, through StartTests.nextScreen, which activity each tap starts. Both wait for tile texts
 * from the server before touching the grid.
 */
package com.cyrotec.mutone.home.func;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.buffet.BuffetActivity;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity;
import com.cyrotec.mutone.onlyweb.managetone.WebToneActivity;
import com.cyrotec.mutone.order_delivery.OrderDeliveryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The functions tab of the main screen: the server's application tiles are shown, the management tile opens its site for
 * the user, and the grid's tiles open their jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class FuncTabTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void tilesAreShownAndTheManagementSiteOpens() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // All three tile names being shown means the server's tile list has reached the grid, so
        // child 0 below exists.
        waitFor(() -> shownTexts(main).contains("公告") && shownTexts(main).contains("管理通") && shownTexts(main).contains("会议室"));

        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Position 0 is taken to be the management tile; the activity and url assertions below
        // fail if the server orders the tiles differently.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebToneActivity.class.getName(), site.getComponent().getClassName());
        // The expected web_url is the server's base url followed by web/managetone?loginid=10001,
        // so the signed-in user's login id must be appended to the path.
        assertEquals(StartTests.server().url() + "web/managetone?loginid=10001", site.getStringExtra("web_url"));
    }

    @Test
    public void gridItemsOpenTheirJobs() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(main).contains("会议室"));

        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Pairs of a tile's unique code and the class name of the activity its tap is expected to
        // start.
        String[][] jobs = {{"OrderDelivery", OrderDeliveryActivity.class.getName()}, {"WaterBar", BuffetActivity.class.getName()},
                {"Space", NewsAndZoneActivity.class.getName()}, {"Reimbursement", MealSupplmentActivity.class.getName()}};
        for (String[] job : jobs) {
            int at = 0;
            while (at < grid.getCount() && !job[0].equals(((AuditingItemBean) grid.getItemAtPosition(at)).getUniqueCode())) at++;
            assertTrue(job[0], at < grid.getCount());
            // getChildAt(at) needs the tile's view to be among the grid's current children, so the
            // grid must show every listed tile without scrolling.
            grid.performItemClick(grid.getChildAt(at), at, at);
            // Read right after each tap, so every job is compared with the screen its own tap
            // started.
            assertEquals(job[1], StartTests.nextScreen());
        }
    }
}
