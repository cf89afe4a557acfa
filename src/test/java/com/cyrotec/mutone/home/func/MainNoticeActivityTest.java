package com.cyrotec.mutone.home.func;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/**
 * The notice screen: the user's notices are listed, a search narrows them, and a notice opens its details; an empty
 * search is refused, and only a user with the permission may publish.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNoticeActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void noticesAreSearchedAndOpened() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        // Either notice showing is enough to know the first page has loaded.
        waitFor(() -> shownTexts(screen).contains("园区停电通知") || shownTexts(screen).contains("年度体检安排"));

        ((EditText) screen.findViewById(R.id.edit_notice_search)).setText("体检");
        long typed = System.currentTimeMillis(); // typing reloads the whole list: tap search once that has landed
        // The pause must outlast the reload that typing sets off, or that reload's list would
        // replace the search result.
        waitFor(() -> System.currentTimeMillis() - typed > 1500);
        screen.findViewById(R.id.iv_notice_search).performClick();
        // The search must both show the match and drop the other notice.
        waitFor(() -> shownTexts(screen).contains("年度体检安排") && !shownTexts(screen).contains("园区停电通知"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NoticeDetailsActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void publishingNeedsThePermission() throws Exception {
        // User 10002 lacks the publishing permission.
        StartTests.signIn("MT001", "10002", "654321");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        screen.findViewById(R.id.image_right).performClick();
        waitFor(() -> "您没有发布公告权限".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal is a toast only; no screen is started.
        assertNull(StartTests.nextScreen());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainNoticeActivity screen = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_notice_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
