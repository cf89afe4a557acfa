/*
 * Sends feedback through the older FeedBackActiviy. First it checks that the about screen's
 * feedback row starts that activity. Then it checks that an empty text is refused on the spot. A
 * non-empty text is sent, and the screen closes once the server has stored it in old_suggestions.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The older feedback screen, opened from the about screen: the text is sent and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActiviyTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void sendsTheFeedback() throws Exception {
        // The test keeps a reference to the live server table, so the row added by the send shows
        // up in this list later.
        List<Map<String, Object>> kept = StartTests.server().store().table("old_suggestions");
        Distributor.getInstance().setEmployeeid("10001");
        AboutMTActivity about = Robolectric.buildActivity(AboutMTActivity.class).setup().get();
        about.findViewById(R.id.layout_feedback).performClick();
        // Robolectric only records the started intent, so the test compares its class name here
        // and builds the feedback screen by hand.
        assertEquals(FeedBackActiviy.class.getName(),
                org.robolectric.Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        FeedBackActiviy feedback = Robolectric.buildActivity(FeedBackActiviy.class).setup().get();
        feedback.findViewById(R.id.tv_dingdan).performClick();
        // The empty check runs before any request, so the toast is already there without waiting,
        // and the screen stays open.
        assertEquals("内容不能为空...", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("食堂希望增加素菜");
        feedback.findViewById(R.id.tv_dingdan).performClick();
        // The screen finishes only after the server answers, so the test polls for that.
        StartTests.waitFor(() -> feedback.isFinishing());
        assertEquals("感谢您的宝贵意见...", ShadowToast.getTextOfLatestToast());
        // The newest row is the last one in the list.
        assertEquals("食堂希望增加素菜", kept.get(kept.size() - 1).get("content"));
    }
}
