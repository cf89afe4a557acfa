package com.cyrotec.mutone.zone.keynotespeech;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A subject's page, opened from the zone's 更多 list of subjects: its description and posts are shown, following it
 * is stored, and its 图片墙 opens the subject's image wall.
 */
@RunWith(RobolectricTestRunner.class)
public class KeynoteSpeechActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theSubjectsPostsAreShownAndItIsFollowed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent zoneIntent = new Intent(RuntimeEnvironment.getApplication(), NewsAndZoneActivity.class).putExtra("type", 2);
        NewsAndZoneActivity zone = Robolectric.buildActivity(NewsAndZoneActivity.class, zoneIntent).setup().visible().get();
        // The subject name and 更多 both mark the zone page as loaded.
        waitFor(() -> shownTexts(zone).contains("技术分享") && shownTexts(zone).contains("更多"));
        StartTests.tap(zone.findViewById(R.id.tv_theme_more));
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ZoneMoreActivity subjects = Robolectric.buildActivity(ZoneMoreActivity.class, more).setup().visible().get();
        waitFor(() -> shownTexts(subjects).contains("技术分享"));
        RecyclerView list = ((UltraPullRefreshView) subjects.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // The row is found by its text, wherever it sits in the list.
        StartTests.tap(StartTests.withText(list, "技术分享"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        KeynoteSpeechActivity screen = Robolectric.buildActivity(KeynoteSpeechActivity.class, intent).setup().visible().get();
        RecyclerView posts = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // The description and the follow button show the subject's header is in.
        waitFor(() -> shownTexts(screen).contains("每周技术分享会") && shownTexts(screen).contains("关注"));
        // The posts sit below the header, so the list is scrolled 300 px per try until the post
        // shows.
        waitFor(() -> {
            posts.scrollBy(0, 300);
            return shownTexts(screen).contains("本周五分享主题：移动端性能优化");
        });

        // The follow button is in the header scrolled away above, so the list returns to the top
        // first.
        posts.scrollToPosition(0);
        // findViewById is null while the header is not laid out, so both null and hidden keep
        // waiting.
        waitFor(() -> screen.findViewById(R.id.keynote_follow) != null && screen.findViewById(R.id.keynote_follow).isShown());
        screen.findViewById(R.id.keynote_follow).performClick();
        waitFor(() -> {
            for (Map<String, Object> f : StartTests.server().store().table("zone_follows")) {
                // The 技术分享 subject is stored as SubjectId 11 under user 1001, and ids may be
                // numbers, so they are compared as strings.
                if ("11".equals(String.valueOf(f.get("SubjectId"))) && "1001".equals(String.valueOf(f.get("userId")))) return true;
            }
            return false;
        });
        // The label turns to 已关注 only after the server answers.
        waitFor(() -> shownTexts(screen).contains("已关注"));

        StartTests.tap(screen.findViewById(R.id.keynote_imagewall));
        Intent wall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageWallActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(wall, 0).activityInfo.name);
        // The image wall opens on the same subject, 11.
        assertEquals("11", wall.getStringExtra("SubjectId"));
    }
}
