package com.cyrotec.mutone.home.dynamic;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.zone.writingmessage.WritingMessageActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The news-and-zone screen: the news side, opened by the person tab's 消息 through its link, lists the user's
 * notifications and marks them all read; the zone side shows the space's name whole in the list's header above its
 * posts, and the header's 写动态 opens the writing screen; two posts liked one right after the other are each counted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndZoneActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void newsAreListedAndAllMarkedRead() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().visible().get();
        waitFor(() -> main.findViewById(R.id.message_view));
        while (StartTests.nextScreen() != null) {
            // screens the main screen started on its own
        }
        main.findViewById(R.id.message_view).performClick(); // the person tab's 消息
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(NewsAndZoneActivity.class.getName(), StartTests.nextScreen());
        NewsAndZoneActivity screen = Robolectric.buildActivity(NewsAndZoneActivity.class, intent).setup().visible().get();

        waitFor(() -> shownTexts(screen).contains("【团队】年终总结大会通知"));
        screen.findViewById(R.id.tv_right).performClick();

        waitFor(() -> {
            for (Map<String, Object> n : StartTests.server().store().table("news_notifications")) {
                if ("1001".equals(String.valueOf(n.get("userId")).replace(".0", "")) && !Boolean.TRUE.equals(n.get("Read"))) return false;
            }
            return true;
        });
        assertEquals(Boolean.FALSE, StartTests.server().store().table("news_notifications").get(2).get("Read"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut name breaks into lines
    public void zoneShowsThePostsAndOpensWriting() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity screen = Robolectric.buildActivity(NewsAndZoneActivity.class, intent).setup().visible().get();

        TextView space = (TextView) screen.findViewById(R.id.mare_title_tv);
        waitFor(() -> "秒通空间".equals(space.getText().toString()) && !space.isLayoutRequested());
        assertEquals("秒通空间 on one line", 1, space.getLayout().getLineCount());

        RecyclerView feed = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> {
            feed.scrollBy(0, 300);
            return shownTexts(screen).contains("楼下的银杏叶黄了");
        });

        feed.scrollToPosition(0);
        StartTests.tap(waitFor(() -> screen.findViewById(R.id.write_message_layout)));
        assertEquals(WritingMessageActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void twoPostsLikedTogetherAreEachCounted() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity screen = Robolectric.buildActivity(NewsAndZoneActivity.class, intent).setup().visible().get();
        RecyclerView feed = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> {
            View row = row(feed, "楼下的银杏叶黄了");
            feed.scrollBy(0, row == null ? 300 : row.getTop() + row.getHeight() / 2); // its lower half, and the next post
            return row == null ? null : row(feed, "本周五分享主题：移动端性能优化");
        });
        StartTests.settle();
        View first = row(feed, "楼下的银杏叶黄了"), second = row(feed, "本周五分享主题：移动端性能优化");

        // The second like is tapped before the first one's answer is handled; the answers come in that order.
        first.findViewById(R.id.mare_dynamic_zanLayout).performClick();
        StartTests.answered(() -> StartTests.server().store().table("zone_thumbs").size() == 2);
        second.findViewById(R.id.mare_dynamic_zanLayout).performClick();
        StartTests.answered(() -> StartTests.server().store().table("zone_thumbs").size() == 3);
        StartTests.settle();

        assertEquals("1", ((TextView) row(feed, "楼下的银杏叶黄了").findViewById(R.id.mare_dynamic_zan)).getText().toString());
        assertEquals("2", ((TextView) row(feed, "本周五分享主题：移动端性能优化").findViewById(R.id.mare_dynamic_zan)).getText().toString());
    }

    /** The feed's post row holding text, or null. */
    private static View row(RecyclerView feed, String text) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            View row = feed.getChildAt(i);
            if (row.findViewById(R.id.mare_dynamic_zanLayout) != null && StartTests.withText(row, text) != null) return row;
        }
        return null;
    }
}
