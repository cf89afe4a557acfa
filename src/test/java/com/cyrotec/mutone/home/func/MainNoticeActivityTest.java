/*
 * Exercises the notice list screen against the seeded server store. Searching is driven both by
 * the search icon and by the keyboard's search action. One test adds ten newer notices straight
 * into the store's live table and removes them in a finally block, so the other tests see only the
 * seeded pair. Publishing is checked with a second user, and an empty search must be refused at
 * once with a toast.
 */
package com.cyrotec.mutone.home.func;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.onlyweb.noticedetail.NoticeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notice screen: the user's notices are listed, a search narrows them, and a notice opens its details; an empty
 * search is refused, and only a user with the permission may publish.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNoticeActivityTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared server once for the class; each test then signs in for itself.
        StartTests.server();
    }

    @Test
    public void noticesAreSearchedAndOpened() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        // Either seeded title proves the first page has arrived, whichever of them renders first.
        waitFor(() -> shownTexts(screen).contains("园区停电通知") || shownTexts(screen).contains("年度体检安排"));

        ((EditText) screen.findViewById(R.id.edit_notice_search)).setText("体检");
        long typed = System.currentTimeMillis(); // typing reloads the whole list: tap search once that has landed
        waitFor(() -> System.currentTimeMillis() - typed > 1500);
        screen.findViewById(R.id.iv_notice_search).performClick();
        // The search must keep the check-up notice and drop the other seeded one, so a list that
        // was only reloaded fails.
        waitFor(() -> shownTexts(screen).contains("年度体检安排") && !shownTexts(screen).contains("园区停电通知"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // After the search, position 0 is the only match, and clicking its row must start the
        // details screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NoticeDetailsActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void loadingMoreKeepsToTheSearch() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        List<Map<String, Object>> notices = StartTests.server().store().table("notices");
        List<Map<String, Object>> newer = new ArrayList<>(); // ten newer notices push the seeded two onto page 1
        for (int i = 0; i < 10; i++) {
            Map<String, Object> notice = new HashMap<>();
            notice.put("id", 9500 + i);
            notice.put("title", "周会纪要" + i);
            notice.put("content", "<p>周会纪要</p>");
            notice.put("receiveId", Arrays.asList("1001"));
            notice.put("senderId", 1002);
            // Minutes 0 to 9 order the added notices, so number 9 is the newest and tops the first
            // page.
            notice.put("sendTime", "2026-12-20 09:0" + i + ":00");
            newer.add(notice);
        }
        notices.addAll(newer);
        try {
            MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
            // Waiting for the newest added title confirms that the page of added notices has
            // loaded before the search is typed.
            waitFor(() -> shownTexts(screen).contains("周会纪要9"));
            ((EditText) screen.findViewById(R.id.edit_notice_search)).setText("体检");
            screen.findViewById(R.id.iv_notice_search).performClick();
            // Here the search is sent right after typing, without the pause of the first test.
            waitFor(() -> shownTexts(screen).contains("年度体检安排") && !shownTexts(screen).contains("周会纪要9"));

            UltraPullRefreshView pull = (UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view);
            pull.loadMore(); // scrolled to the end
            StartTests.settle();
            // Scrolling to the last item binds every row, including any that were appended, so the
            // shown texts reflect the whole list.
            pull.getRecyclerView().scrollToPosition(pull.getRecyclerView().getAdapter().getItemCount() - 1);
            StartTests.settle();
            assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("年度体检安排"));
            // A next page that ignored the search would bring back the unrelated seeded notice, so
            // its absence shows the load kept the query.
            assertFalse(shownTexts(screen).toString(), shownTexts(screen).contains("园区停电通知"));
        } finally {
            // Runs even when an assertion fails, because the live table is shared with the rest of
            // the run.
            notices.removeAll(newer);
        }
    }

    @Test
    public void publishingNeedsThePermission() throws Exception {
        // This user signs in with another employee code, and the publish refusal is expected for
        // them.
        StartTests.signIn("MT001", "10002", "654321");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        screen.findViewById(R.id.image_right).performClick();
        waitFor(() -> "您没有发布公告权限".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must not start any screen.
        assertNull(StartTests.nextScreen());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_notice_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Read right after the action, with no waiting, so the refusal must happen on the spot,
        // before any request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
