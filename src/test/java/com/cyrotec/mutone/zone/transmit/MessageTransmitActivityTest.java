/*
 * Exercises the forward flow the way a user reaches it. Before each test, open() signs in, opens
 * NewsAndZoneActivity with extra "type" 2 and scrolls its feed until the row showing the target
 * post's text is attached. It then taps that row's forward layout and builds
 * MessageTransmitActivity from the intent the tap started. The tests type text, tap tv_right and
 * inspect the zone_posts table of the server's store through post(). One test checks the stored
 * forward; the other first removes the original post and checks that nothing is stored. That test
 * puts the original back in a finally block so the table keeps it for later tests.
 */
package com.cyrotec.mutone.zone.transmit;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Forwarding a zone post: the feed's forward button opens the screen with the post; what is sent is stored as a
 * forward of it; a post deleted meanwhile is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTransmitActivityTest {

    /**
     * Built fresh in open() for every test, so no test sees another's screen state.
     */
    private MessageTransmitActivity screen;

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any sign-in in open() talks to it.
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent zoneIntent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity zone = Robolectric.buildActivity(NewsAndZoneActivity.class, zoneIntent).setup().visible().get();
        RecyclerView feed = ((UltraPullRefreshView) zone.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Each attempt scrolls the feed 300 px and then scans only the currently attached
        // children, because a RecyclerView has child views just for rows laid out on screen. The
        // lambda yields the matching row, or null while it is still out of view.
        View row = waitFor(() -> {
            feed.scrollBy(0, 300);
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView content = (TextView) feed.getChildAt(i).findViewById(R.id.mare_dynamic_content);
                // contentEquals compares characters, so a match is found even when getText()
                // returns a styled CharSequence rather than a String. A plain equals against such
                // a value would be false. A row without this TextView is skipped by the null
                // check.
                if (content != null && "楼下的银杏叶黄了".contentEquals(content.getText())) return feed.getChildAt(i);
            }
            return null;
        });
        StartTests.tap(row.findViewById(R.id.mare_dynamic_forwardLayout));
        // Robolectric records started activities instead of launching them; this pops the intent
        // produced by the tap, so the screen below is built with exactly the extras the feed
        // passed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        screen = Robolectric.buildActivity(MessageTransmitActivity.class, intent).setup().visible().get();
        // Tests start only after the forwarded post's text is on screen, so a send never races the
        // screen's own loading.
        waitFor(() -> shownTexts(screen).contains("楼下的银杏叶黄了"));
    }

    /**
     * Linear search of zone_posts by exact Content; returns the first match, or null when no row
     * has that text. The null case is what the waitFor lambdas and assertNull rely on.
     */
    private Map<String, Object> post(String content) {
        for (Map<String, Object> p : StartTests.server().store().table("zone_posts")) {
            if (content.equals(p.get("Content"))) return p;
        }
        return null;
    }

    @Test
    public void forwardIsStoredAsAPostOfTheOriginal() throws Exception {
        ((EditText) screen.findViewById(R.id.edit_message_transmit_content)).setText("好美");
        screen.findViewById(R.id.tv_right).performClick();

        // Polls the store until a post with the typed text exists, since the send completes after
        // performClick returns.
        Map<String, Object> post = waitFor(() -> post("好美"));
        assertEquals("5002", String.valueOf(post.get("ForwardId")));
        assertEquals("1001", String.valueOf(post.get("EmployeeId")));
        // A successful send ends with the screen finishing itself.
        waitFor(screen::isFinishing);
    }

    @Test
    public void aPostDeletedMeanwhileIsRefused() throws Exception {
        // The same list object is kept so the finally block can put the removed row back into it.
        List<Map<String, Object>> posts = StartTests.server().store().table("zone_posts");
        Map<String, Object> original = post("楼下的银杏叶黄了");
        // Removing the row after the screen has already loaded the post makes the server see it as
        // deleted at send time.
        posts.remove(original);
        try {
            ((EditText) screen.findViewById(R.id.edit_message_transmit_content)).setText("还在吗");
            screen.findViewById(R.id.tv_right).performClick();

            waitFor(() -> shownTexts(screen).contains("该动态已被删除"));
            // The refusal must leave no post with the new text in the table.
            assertNull(post("还在吗"));
        } finally {
            // Runs even when a wait or assertion fails, so the original post is back for any later
            // test.
            posts.add(original);
        }
    }
}
