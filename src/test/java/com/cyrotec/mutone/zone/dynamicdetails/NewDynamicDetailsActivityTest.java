/*
 * Opens the zone feed, scrolls until the row with the wanted post is bound, and taps it. It then
 * builds the details activity from the intent that the tap recorded. It waits for the thumbs-up
 * list, switches to comments, thumbs the post up and polls the server's zone_thumbs table for the
 * new row. The second test starts the details screen with no extras and checks that tapping the
 * forward area starts nothing.
 */
package com.cyrotec.mutone.zone.dynamicdetails;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's details, opened from the zone feed: the post and its comments are shown, and its thumbs-up is stored. */
@RunWith(RobolectricTestRunner.class)
public class NewDynamicDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void thePostsCommentsAreShownAndItIsThumbedUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The feed holding the wanted post is shown with a "type" extra of 2.
        Intent zoneIntent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity zone = Robolectric.buildActivity(NewsAndZoneActivity.class, zoneIntent).setup().visible().get();
        RecyclerView feed = ((UltraPullRefreshView) zone.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Each poll scrolls 300 px, so rows below the first screen get bound. Rows are matched by
        // their content text because views are recycled, and rows of another layout have no
        // mare_dynamic_content and give null.
        View row = waitFor(() -> {
            feed.scrollBy(0, 300);
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView content = (TextView) feed.getChildAt(i).findViewById(R.id.mare_dynamic_content);
                if (content != null && "本周五分享主题：移动端性能优化".contentEquals(content.getText())) return feed.getChildAt(i);
            }
            return null;
        });
        // Robolectric records the started activity but does not launch it, so the intent is taken
        // and the details activity is built by hand.
        StartTests.tap(row.findViewById(R.id.mare_dynamic_content));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // Building it from the recorded intent keeps the extras that the feed row passed.
        NewDynamicDetailsActivity screen = Robolectric.buildActivity(NewDynamicDetailsActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("本周五分享主题：移动端性能优化"));
        RecyclerView details = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // the screen opens on the thumbs-up tab: its list (王芳's thumb, below the post) is in before 评论 is tapped, as a
        // person sees it, so a late thumbs-up answer can't replace the comments
        waitFor(() -> {
            details.scrollBy(0, 300);
            return shownTexts(screen).contains("王芳");
        });
        StartTests.tap(screen.findViewById(R.id.dynamic_commentLayout_new));
        waitFor(() -> {
            details.scrollBy(0, 300);
            return shownTexts(screen).contains("一定到场");
        });

        // After the tap, zone_thumbs is polled for the row of post 5001 by user 1001. The values
        // go through String.valueOf, so they must print exactly as 5001 and 1001; a double 5001.0
        // would not match.
        StartTests.tap(screen.findViewById(R.id.new_dynamic_zanLayout));
        waitFor(() -> {
            for (Map<String, Object> t : StartTests.server().store().table("zone_thumbs")) {
                if ("5001".equals(String.valueOf(t.get("PostId"))) && "1001".equals(String.valueOf(t.get("userId")))) return true;
            }
            return false;
        });
    }

    @Test
    public void theForwardAreaDoesNothingWithoutAPost() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDynamicDetailsActivity.class);
        // Without extras the screen has no post to act on.
        NewDynamicDetailsActivity screen = Robolectric.buildActivity(NewDynamicDetailsActivity.class, intent).setup().visible().get();
        screen.findViewById(R.id.mare_gridview_layout_new).performClick();
        // A null next-started intent means the click started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
