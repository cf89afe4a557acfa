/*
 * Opens the customer service activity as the signed-in user before each test. One test waits for a
 * question to be listed, clicks the first row and inspects the intent that was started. The other
 * switches to the contact tab, waits for the question text to disappear, then switches back and
 * waits for it to return.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer service: the user's own questions are listed and one opens its feedback; the contact tab takes their place. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    private CustomerServiceActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class);
        screen = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().visible().get();
    }

    @Test
    public void aQuestionOpensItsFeedback() throws Exception {
        waitFor(() -> shownTexts(screen).contains("食堂消费后余额没有及时更新"));
        // Checked once the list has loaded, so the missing question is left out rather than still
        // pending.
        assertFalse(shownTexts(screen).contains("连上公司Wi-Fi仍提示不在考勤范围"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent may be implicit. When it has no component, the package manager
        // resolves it to find the target activity; otherwise the component's class name is used.
        assertEquals(FeedBackDetailActivity.class.getName(), detail.getComponent() == null
                ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(detail, 0).activityInfo.name
                : detail.getComponent().getClassName());
        // The question id travels as the messageId string extra, the same extra
        // FeedBackDetailActivityTest launches with.
        assertEquals("7201", detail.getStringExtra("messageId"));
    }

    @Test
    public void theContactTabTakesThePlaceOfTheQuestions() throws Exception {
        waitFor(() -> shownTexts(screen).contains("食堂消费后余额没有及时更新"));
        screen.findViewById(R.id.radio_contact).performClick();
        // Polling until the text vanishes, instead of checking once, gives the tab switch time to
        // finish.
        waitFor(() -> !shownTexts(screen).contains("食堂消费后余额没有及时更新"));

        screen.findViewById(R.id.radio_question).performClick();
        waitFor(() -> shownTexts(screen).contains("食堂消费后余额没有及时更新"));
    }
}
