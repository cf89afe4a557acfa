/*
 * Opens the notice list, taps the power cut notice and builds the details screen from the recorded
 * intent. The test waits for the attachment name, then checks the address the details fragment
 * loaded. Last, it taps the first attachment's download button and waits for the open action.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.func.MainNoticeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notice's details: its page is loaded with the user's token and its attachments are listed and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void noticePageAndAttachmentsAreShown() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        MainNoticeActivity notices = Robolectric.buildActivity(MainNoticeActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(notices).contains("园区停电通知"));
        RecyclerView list = ((UltraPullRefreshView) notices.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // newest first: the power cut is second
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        NoticeDetailsActivity screen = Robolectric.buildActivity(NoticeDetailsActivity.class, opened).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("检修安排.pdf"));
        // The fragment is looked up by its own TAG, not by WebFragment's.
        NoticeDetialsFragment web = (NoticeDetialsFragment) screen.getSupportFragmentManager().findFragmentByTag(NoticeDetialsFragment.TAG);
        String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
        // Here the id comes before the token, unlike in the handbook address. The expected string
        // must keep this order.
        assertEquals(StartTests.server().url() + "web/notice?id=501&token=" + token, web.getWebView().getUrl());

        RecyclerView files = screen.findViewById(R.id.notice_details_file);
        // Only the first attachment row is used. It exists because the wait above saw the
        // attachment's name.
        files.getChildAt(0).findViewById(R.id.file_down).performClick();
        // The "打开" text appears only once the download has finished.
        waitFor(() -> shownTexts(screen).contains("打开"));
    }
}
