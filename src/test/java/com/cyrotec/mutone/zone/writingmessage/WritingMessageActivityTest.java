/*
 * Signs in and opens WritingMessageActivity for space "1" before each test. One test types a
 * message, taps tv_right and polls zone_posts for a row with that Content. It then checks the
 * row's SpaceId and EmployeeId and that the screen finishes. The other test taps tv_right with the
 * field left empty. It expects the refusal toast, an unchanged post count and a screen that stays
 * open.
 */
package com.cyrotec.mutone.zone.writingmessage;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Writing a message in a zone space: what is sent becomes a post of the signed-in user; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class WritingMessageActivityTest {

    private WritingMessageActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WritingMessageActivity.class).putExtra("spaceID", "1");
        screen = Robolectric.buildActivity(WritingMessageActivity.class, intent).setup().visible().get();
    }

    @Test
    public void sendingStoresThePostAndCloses() throws Exception {
        ((EditText) screen.findViewById(R.id.edit_message_content)).setText("周五一起打羽毛球");
        screen.findViewById(R.id.tv_right).performClick();

        // The lambda yields the stored post once a row with the typed Content exists, or null
        // until then.
        Map<String, Object> post = waitFor(() -> {
            for (Map<String, Object> p : StartTests.server().store().table("zone_posts")) {
                if ("周五一起打羽毛球".equals(p.get("Content"))) return p;
            }
            return null;
        });
        assertEquals("1", String.valueOf(post.get("SpaceId")));
        // Stripping ".0" lets a number stored as 1001.0 compare equal to "1001".
        assertEquals("1001", String.valueOf(post.get("EmployeeId")).replace(".0", ""));
        waitFor(screen::isFinishing);
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        // Row count taken before the tap, so the check below works whatever posts the table
        // already holds.
        int posts = StartTests.server().store().table("zone_posts").size();
        screen.findViewById(R.id.tv_right).performClick();

        // Read directly after the click with no wait, so the empty-message refusal has to be
        // raised during the click itself.
        assertEquals("请填写您的发言内容", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, StartTests.server().store().table("zone_posts").size());
        assertTrue(!screen.isFinishing());
    }
}
