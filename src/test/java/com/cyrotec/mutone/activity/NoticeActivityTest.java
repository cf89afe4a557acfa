/*
 * Robolectric tests of NoticeActivity and NoticeDetailActivity against the StubServer. The list
 * loads asynchronously, so each test waits for rows before clicking the first notice through
 * onItemClick. It then builds the detail screen from the intent the list started. One test checks
 * the title and date carried over, and the other waits for the detail's content text to arrive.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.StrictMode;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older notice list (seeded notices, newest first) and a notice's detail screen, which shows the full content. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    /** The detail screen sets a process-wide VM policy with penaltyDeath; the test JVM outlives this class. */
    @AfterClass
    public static void laxPolicy() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
    }

    @Test
    public void listsTheNoticesAndOpensOne() throws Exception {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) notices.findViewById(R.id.message_list)).getRefreshableView();
        // The list view's adapter wraps the header and footer, so its count passes their sum only
        // once at least one notice row is in.
        StartTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The activity's own adapter counts notices alone, here the two seeded ones.
        assertEquals(2, notices.adapter.getCount());

        // the list's header takes position 0
        notices.onItemClick(list, null, 1, 1);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The title travels to the detail screen as an intent extra under this key.
        assertEquals("元旦放假通知", detail.getStringExtra(NoticeActivity.KEY_MESSAGE_NOTICE_TITLE));

        // Building from the started intent hands the detail screen the extras the list set.
        NoticeDetailActivity shown = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        assertEquals("元旦放假通知", ((TextView) shown.findViewById(R.id.tv_msg_title_detail)).getText().toString());
        assertEquals("2026-12-10 09:00:00", ((TextView) shown.findViewById(R.id.tv_msg_date_detail)).getText().toString());
    }

    @Test
    public void aNoticeOpenedFromTheListShowsItsFullContent() throws Exception {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) notices.findViewById(R.id.message_list)).getRefreshableView();
        StartTests.waitFor(() -> notices.adapter != null && notices.adapter.getCount() > 0);

        notices.onItemClick(list, null, 1, 1);
        NoticeDetailActivity shown = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        TextView content = shown.findViewById(R.id.tv_msg_content_detail);
        // The content is filled after the screen is set up, so it is awaited rather than read at
        // once.
        StartTests.waitFor(() -> content.getText().length() > 0);
        assertEquals("各位同事：\n1月1日放假一天，1月2日正常上班。", content.getText().toString());
    }
}
