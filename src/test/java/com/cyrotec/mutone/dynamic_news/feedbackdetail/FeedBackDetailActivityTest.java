/*
 * Drives the feedback detail activity for message 7201 against the shared server from StartTests.
 * Before each test, open signs in, launches the screen with the messageId extra and waits for the
 * service's first answer to show. The tests then type into the reply box and press send, checking
 * either the stored row in feedback_messages or the toast and the unchanged row count.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A question's feedback thread: the service's answer is shown, the user's reply is stored under the question; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackDetailActivityTest {

    private FeedBackDetailActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity.class).putExtra("messageId", "7201");
        screen = Robolectric.buildActivity(FeedBackDetailActivity.class, intent).setup().visible().get();
        shown("您好，余额会在消费后五分钟内同步，请稍后刷新。");
        StartTests.settle();
    }

    /** Waits until the thread, scrolled down, shows the text. */
    private void shown(String text) throws Exception {
        // Scrolls the list by 300 pixels on each poll so rows below the visible area get laid out
        // and their text can be found.
        RecyclerView thread = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> {
            thread.scrollBy(0, 300);
            return shownTexts(screen).contains(text);
        });
    }

    @Test
    public void aReplyIsStoredUnderTheQuestion() throws Exception {
        ((EditText) screen.findViewById(R.id.edit_content)).setText("谢谢，已经好了");
        screen.findViewById(R.id.tv_send).performClick();

        List<Map<String, Object>> thread = StartTests.server().store().table("feedback_messages");
        // The lambda returns the matching row or null, and the result of waitFor is then read as
        // that row.
        Map<String, Object> reply = waitFor(() -> {
            for (Map<String, Object> m : thread) if ("谢谢，已经好了".equals(m.get("sugContent"))) return m;
            return null;
        });
        // asiId ties the reply to the opened question 7201; String.valueOf lets the stored id
        // compare as text.
        assertEquals("7201", String.valueOf(reply.get("asiId")));
        assertEquals("S7302", reply.get("pid"));
        shown("谢谢，已经好了");
    }

    @Test
    public void anEmptyReplyIsRefused() throws Exception {
        // The count is taken before sending so the test can show afterwards that no row was added.
        int messages = StartTests.server().store().table("feedback_messages").size();
        screen.findViewById(R.id.tv_send).performClick();

        // The refusal is the content_not_null string, compared with the text of the latest toast.
        assertEquals(screen.getString(R.string.content_not_null), ShadowToast.getTextOfLatestToast());
        assertEquals(messages, StartTests.server().store().table("feedback_messages").size());
    }
}
