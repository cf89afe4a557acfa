package com.cyrotec.mutone.zone.MeetingDetails;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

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

/** A meeting file's details: the uploaded file is shown, a comment written below it is stored and listed; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailsActivityTest {

    private MeetingDetailsActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // "6301" is the file id the server knows the details and comments by.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingDetailsActivity.class)
                .putExtra(MeetingDetailsActivity.EXTRA_MEETING_TITLE, "技术分享")
                .putExtra(MeetingDetailsActivity.EXTRA_FLODER_PATH_ID, "6301").putExtra(MeetingDetailsActivity.EXTRA_FILE_TYPE, "pdf");
        screen = Robolectric.buildActivity(MeetingDetailsActivity.class, intent).setup().visible().get();
        // Both the file name and the upload line must be in before typing, so the page's opening
        // loads have answered.
        waitFor(() -> shownTexts(screen).contains("性能优化.pdf") && shownTexts(screen).contains("文件已上传"));
        // This lets the opening loads settle so the taps below don't land while they are still
        // answering.
        StartTests.settle();
    }

    @Test
    public void aCommentIsStoredAndListed() throws Exception {
        ((EditText) screen.findViewById(R.id.ay_search_back_et)).setText("讲得很清楚");
        // The text is set before the tap, since the tap sends whatever the input holds.
        StartTests.tap(screen.findViewById(R.id.ay_search_tv));

        List<Map<String, Object>> comments = StartTests.server().store().table("zone_pdf_comments");
        Map<String, Object> comment = waitFor(() -> {
            for (Map<String, Object> c : comments) if ("讲得很清楚".equals(c.get("CommentContent"))) return c;
            return null;
        });
        // The comment is stored under the file id passed in the intent.
        assertEquals("6301", comment.get("PDFId"));
        // The writer's name is the signed-in user's, not typed on the screen.
        assertEquals("张伟", comment.get("LocalName"));
        // the post reloads the list under the 评论 tab; a tap that lands while the list takes that answer is lost
        // under the finger, as on a phone, so it is tapped again until the tab turns orange; the comments sit
        // below the file's header, taller than the list, so the list is scrolled down to them
        TextView tab = (TextView) screen.findViewById(R.id.pl_count_text);
        // The tab counts as selected only while its text has this color.
        int selected = screen.getResources().getColor(R.color.selected_orange);
        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        waitFor(() -> {
            // Tapping only while the tab is unselected keeps a tap that did land from being
            // repeated.
            if (tab.getCurrentTextColor() != selected) StartTests.tap(screen.findViewById(R.id.meetingdetails_commentLayout_new));
            list.scrollBy(0, 300);
            return shownTexts(screen).contains("讲得很清楚");
        });
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        // Counting before the tap lets the check below prove that no row was added.
        int comments = StartTests.server().store().table("zone_pdf_comments").size();
        // The input is left empty, so the send is refused on the screen with a toast.
        StartTests.tap(screen.findViewById(R.id.ay_search_tv));

        assertEquals("请填写您的评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, StartTests.server().store().table("zone_pdf_comments").size());
    }
}
