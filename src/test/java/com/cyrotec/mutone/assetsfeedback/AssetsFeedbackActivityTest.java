/*
 * Drives the assets feedback screen under Robolectric against the shared test server. Each test
 * signs in, builds the screen and taps submit, then polls. One test polls until the screen
 * finishes and checks that the last stored feedback row carries the typed text. The other types
 * nothing and polls until the refusal text shows.
 */
package com.cyrotec.mutone.assetsfeedback;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback on one's assets: sent and stored, the screen closes; an empty text is refused on screen. */
@RunWith(RobolectricTestRunner.class)
public class AssetsFeedbackActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before the tests; the same call is used again later to reach the server's
        // store.
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void feedbackIsStoredAndTheScreenCloses() throws Exception {
        AssetsFeedbackActivity screen = Robolectric.buildActivity(AssetsFeedbackActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.ed_assetsinfo_feedback)).setText("笔记本电脑编号与实物不符");

        screen.findViewById(R.id.assets_feedback_submit).performClick();

        // The store is read only after the screen has begun to finish, which the test takes as the
        // sign that the submit went through.
        waitFor(screen::isFinishing);
        List<Map<String, Object>> feedbacks = StartTests.server().store().table("asset_feedbacks");
        // Only the last row is checked, so rows left in the same table by other tests do not
        // matter.
        assertEquals("笔记本电脑编号与实物不符", feedbacks.get(feedbacks.size() - 1).get("content"));
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreen() throws Exception {
        AssetsFeedbackActivity screen = Robolectric.buildActivity(AssetsFeedbackActivity.class).setup().visible().get();

        screen.findViewById(R.id.assets_feedback_submit).performClick();

        // Nothing was typed, so the field is empty; the test passes once the refusal text is among
        // the texts shown.
        waitFor(() -> StartTests.shownTexts(screen).contains("输入内容不能为空，请确认"));
    }
}
