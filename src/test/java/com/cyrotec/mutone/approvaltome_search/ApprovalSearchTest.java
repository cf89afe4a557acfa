/*
 * Drives the search of approvals sent to the signed-in user, against the shared test server. A tap
 * with an empty box must raise a toast, and a word must list only the requests whose title holds
 * it. A second test checks that the cancel label searches while text is typed and closes the
 * screen on the next tap. Each test signs in and builds its own screen with the isCheck extra set
 * to 0.
 */
package com.cyrotec.mutone.approvaltome_search;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching the approvals to me: an empty search is refused on screen; a word finds the pending
 * request whose title holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalSearchTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void wordFindsThePendingRequestAndAnEmptySearchIsRefused() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalSearchActivity.class).putExtra("isCheck", "0");
        final ApprovalSearchActivity search = Robolectric.buildActivity(ApprovalSearchActivity.class, intent).setup().visible().get();

        // Nothing is typed yet, so the tap only raises the prompt toast; waitFor allows for the
        // toast being posted later.
        search.findViewById(R.id.iv_marke_search).performClick();
        waitFor(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) search.findViewById(R.id.approval_search_edit)).setText("出差");
        search.findViewById(R.id.iv_marke_search).performClick();
        // The word matches the trip request's title and not the leave request's, so only one of
        // that applicant's two requests is listed.
        waitFor(() -> shownTexts(search).contains("李娜的出差申请"));
        assertFalse(shownTexts(search).contains("李娜的请假申请"));
    }

    @Test
    public void theLabelSearchesThenCancels() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalSearchActivity.class).putExtra("isCheck", "0");
        final ApprovalSearchActivity search = Robolectric.buildActivity(ApprovalSearchActivity.class, intent).setup().visible().get();
        ((EditText) search.findViewById(R.id.approval_search_edit)).setText("出差");

        // As in the other search screen, the label searches while the box holds text, and the next
        // tap finishes the screen.
        search.findViewById(R.id.approval_search_cancel_tv).performClick();
        waitFor(() -> shownTexts(search).contains("李娜的出差申请"));
        search.findViewById(R.id.approval_search_cancel_tv).performClick();
        assertTrue(search.isFinishing());
    }
}
