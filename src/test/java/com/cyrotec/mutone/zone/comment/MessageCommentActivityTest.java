/*
 * Signs in and opens the comment screen with post id 5002. It types a comment, taps the title
 * bar's right-hand button, and then searches zone_comments for the row holding that exact text. It
 * checks the post id and author id of that row and then waits for the screen to finish.
 */
package com.cyrotec.mutone.zone.comment;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Commenting on a zone post: the comment is stored under the post, by the signed-in user, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class MessageCommentActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void commentIsStoredUnderThePost() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCommentActivity.class).putExtra("id", "5002");
        MessageCommentActivity screen = Robolectric.buildActivity(MessageCommentActivity.class, intent).setup().visible().get();

        ((EditText) screen.findViewById(R.id.edit_message_comment_content)).setText("真好看");
        // The right-hand title button submits the comment; it is clicked directly instead of
        // through the shared tap helper.
        screen.findViewById(R.id.tv_right).performClick();

        // The comment is found by its content, not by its position, so rows already in the table
        // do not change the result.
        Map<String, Object> comment = waitFor(() -> {
            for (Map<String, Object> c : StartTests.server().store().table("zone_comments")) {
                if ("真好看".equals(c.get("Content"))) return c;
            }
            return null;
        });
        // Ids are compared as strings with ".0" stripped because the store may hold them as
        // doubles; for example, 5002.0 becomes "5002".
        assertEquals("5002", String.valueOf(comment.get("PostId")).replace(".0", ""));
        assertEquals("1001", String.valueOf(comment.get("EmployeeId")).replace(".0", ""));
        // The screen is expected to call finish() after the comment is saved, and isFinishing
        // reports that.
        waitFor(screen::isFinishing);
    }
}
