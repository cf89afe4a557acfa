/*
 * Covers the subject page along three paths that share helpers. The first test goes from the zone
 * screen's 更多 link through the subject list into the subject. There it scrolls until a post shows,
 * follows the subject, checks the zone_follows row and checks the image wall intent. The other two
 * tests use openSubject() to reach subject 11 directly and use row(), which also scrolls, to find
 * post rows; likes() reads the count shown on such a row. The last test combines a delete and a
 * like and then removes the like it added so that later tests see the seeded counts.
 */
package com.cyrotec.mutone.zone.keynotespeech;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity;
import com.cyrotec.mutone.zone.markesearch.adapter.DynamicBeanAdapter;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A subject's page, opened from the zone's 更多 list of subjects: its description and posts are shown, following it
 * is stored, and its 图片墙 opens the subject's image wall; a post's like is counted and taken back, also while
 * another post's delete is on its way.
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
        // Both the subject 技术分享 and the 更多 link must be shown before the link is tapped.
        waitFor(() -> shownTexts(zone).contains("技术分享") && shownTexts(zone).contains("更多"));
        StartTests.tap(zone.findViewById(R.id.tv_theme_more));
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ZoneMoreActivity subjects = Robolectric.buildActivity(ZoneMoreActivity.class, more).setup().visible().get();
        waitFor(() -> shownTexts(subjects).contains("技术分享"));
        RecyclerView list = ((UltraPullRefreshView) subjects.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // The subject is tapped by its text within the subject list, not by its position.
        StartTests.tap(StartTests.withText(list, "技术分享"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        KeynoteSpeechActivity screen = Robolectric.buildActivity(KeynoteSpeechActivity.class, intent).setup().visible().get();
        RecyclerView posts = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> shownTexts(screen).contains("每周技术分享会") && shownTexts(screen).contains("关注"));
        // The post may sit below the visible area, so each poll scrolls 300 pixels further until
        // its text is shown.
        waitFor(() -> {
            posts.scrollBy(0, 300);
            return shownTexts(screen).contains("本周五分享主题：移动端性能优化");
        });

        // The list goes back to the first position so that the follow view, found by id, is shown
        // again before it is clicked.
        posts.scrollToPosition(0);
        waitFor(() -> screen.findViewById(R.id.keynote_follow) != null && screen.findViewById(R.id.keynote_follow).isShown());
        screen.findViewById(R.id.keynote_follow).performClick();
        // The follow is confirmed in the store by subject 11 and user 1001, both compared as
        // strings.
        waitFor(() -> {
            for (Map<String, Object> f : StartTests.server().store().table("zone_follows")) {
                if ("11".equals(String.valueOf(f.get("SubjectId"))) && "1001".equals(String.valueOf(f.get("userId")))) return true;
            }
            return false;
        });
        // The label changes to 已关注 only after the screen has handled the follow's answer.
        waitFor(() -> shownTexts(screen).contains("已关注"));

        StartTests.tap(screen.findViewById(R.id.keynote_imagewall));
        Intent wall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageWallActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(wall, 0).activityInfo.name);
        // The image wall receives the subject id as a string extra, the same id that was followed
        // above.
        assertEquals("11", wall.getStringExtra("SubjectId"));
    }

    @Test
    public void aPostIsLikedAndUnliked() throws Exception {
        KeynoteSpeechActivity screen = openSubject();
        String post = "本周五分享主题：移动端性能优化";
        // The seeded count for this post is 1. A like raises it to 2 and an unlike brings it back
        // to 1, so the test ends with the count it started with.
        assertEquals("1", waitFor(() -> likes(screen, post)));

        // row() is polled because each call that misses scrolls the list; the like area is then
        // found inside the matched row.
        StartTests.tap(waitFor(() -> row(screen, post)).findViewById(R.id.mare_dynamic_zanLayout));
        waitFor(() -> "2".equals(likes(screen, post)));
        StartTests.settle();

        StartTests.tap(waitFor(() -> row(screen, post)).findViewById(R.id.mare_dynamic_zanLayout));
        waitFor(() -> "1".equals(likes(screen, post)));
        StartTests.settle();
    }

    @Test
    public void aPostIsLikedWhileAnotherIsBeingDeleted() throws Exception {
        KeynoteSpeechActivity screen = openSubject();
        String mine = "期待！", other = "本周五分享主题：移动端性能优化";
        // The delete is tapped on the post 期待！, which opens a confirmation dialog.
        StartTests.tap(waitFor(() -> row(screen, mine)).findViewById(R.id.mare_dynamic_del));
        // The other post's like view is looked up now, before the delete can remove a row and
        // shift the list.
        View like = waitFor(() -> row(screen, other)).findViewById(R.id.mare_dynamic_zanLayout);

        // The like is tapped before the delete's answer is handled; the answers come in that order.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comfirm).performClick();
        // Only the server side is checked here: post 5003 is gone from zone_posts.
        StartTests.answered(() -> StartTests.server().store().table("zone_posts").stream().noneMatch(p -> "5003".equals(String.valueOf(p.get("Id")))));
        like.performClick();
        // The store holds two thumbs once this like has been recorded.
        StartTests.answered(() -> StartTests.server().store().table("zone_thumbs").size() == 2);
        // Idling the main looper runs every queued callback, so both answers are handled before
        // the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // A snackbar text view would exist only if the screen had shown an error.
        assertNull("no error is shown", screen.findViewById(android.support.design.R.id.snackbar_text));

        // The adapter's data is checked instead of the views, because that data is what both
        // answers change.
        List<?> shown = ((DynamicBeanAdapter) ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView().getAdapter()).getDatas();
        // Only post 5001 is left after 5003 was deleted, and it now has 2 thumbs: the seeded one
        // and the new one.
        assertEquals(1, shown.size());
        assertEquals("5001", ((DynamicBean) shown.get(0)).getId());
        assertEquals(2, ((DynamicBean) shown.get(0)).getTotalThumbUp());
        StartTests.settle();
        StartTests.server().store().table("zone_thumbs").remove(1); // the other cases start from the seeded likes
    }

    /** The subject 每周技术分享会 (11) of space 1, as 张伟, once its posts are shown. */
    private static KeynoteSpeechActivity openSubject() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The space id is written to shared preferences before the screen is built, because the
        // intent carries only subjectID.
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("spaceId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeynoteSpeechActivity.class).putExtra("subjectID", "11");
        KeynoteSpeechActivity screen = Robolectric.buildActivity(KeynoteSpeechActivity.class, intent).setup().visible().get();
        // Each time row() misses, it scrolls further, so this wait keeps moving down the list
        // until the post is attached.
        waitFor(() -> row(screen, "本周五分享主题：移动端性能优化") != null);
        StartTests.settle();
        return screen;
    }

    /** The like count shown on the post row holding text, or null while it doesn't show. */
    private static String likes(KeynoteSpeechActivity screen, String text) {
        View row = row(screen, text);
        // A missing row gives null, which makes waitFor keep polling; otherwise the count is the
        // text of the zan view.
        return row == null ? null : ((TextView) row.findViewById(R.id.mare_dynamic_zan)).getText().toString();
    }

    /** The shown post row holding text, scrolled into view, or null. */
    private static View row(KeynoteSpeechActivity screen, String text) {
        RecyclerView posts = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Only attached children are checked, so a post that is off screen is found only after
        // scrolling brings it in.
        for (int i = 0; i < posts.getChildCount(); i++) {
            View row = posts.getChildAt(i);
            // Requiring the like area stops a header child that holds the same text from matching.
            if (row.findViewById(R.id.mare_dynamic_zanLayout) != null && StartTests.withText(row, text) != null) {
                // Scrolling by the row's top moves it to the top of the list; for example, a row
                // at top 450 scrolls the list by 450 pixels.
                posts.scrollBy(0, row.getTop());
                return row;
            }
        }
        // On a miss, the list moves 300 pixels so that the next poll can see later rows.
        posts.scrollBy(0, 300);
        return null;
    }
}
