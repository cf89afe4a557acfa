/*
 * Drives the administrative approval search screen against the shared test server. Three searches
 * are typed into the same screen: each result list must replace the previous one, and a name with
 * no requests must show the empty text. A second test checks the cancel label's two roles. Each
 * test signs in first and builds its own screen.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching the administrative approvals by applicant: the first search shows that applicant's
 * requests, a second search replaces them with the other applicant's, a name no one has shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminSearchTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void searchFindsTheApplicantsRequestsOrNone() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final AdminSearchActivity search = Robolectric.buildActivity(AdminSearchActivity.class).setup().visible().get();
        // One box serves all three searches, so each result must come from the latest text alone.
        EditText box = (EditText) search.findViewById(R.id.approval_search_edit);

        box.setText("王芳");
        search.findViewById(R.id.iv_marke_search).performClick();
        waitFor(() -> shownTexts(search).contains("王芳(20001)"));
        // After the first search, only that applicant's requests appear.
        assertFalse(shownTexts(search).contains("李娜(10002)"));

        box.setText("李娜");
        search.findViewById(R.id.iv_marke_search).performClick();
        waitFor(() -> shownTexts(search).contains("李娜(10002)"));
        assertFalse(shownTexts(search).contains("王芳(20001)"));

        box.setText("赵六");
        search.findViewById(R.id.iv_marke_search).performClick();
        // A name with no requests shows the empty-list text, and the previous results are gone.
        waitFor(() -> shownTexts(search).contains("暂无数据"));
        assertFalse(shownTexts(search).contains("李娜(10002)"));
    }

    @Test
    public void theLabelSearchesThenCancels() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final AdminSearchActivity search = Robolectric.buildActivity(AdminSearchActivity.class).setup().visible().get();
        ((EditText) search.findViewById(R.id.approval_search_edit)).setText("王芳");

        // With text in the box the label searches; once results are shown, a second tap closes the
        // screen.
        search.findViewById(R.id.approval_search_cancel_tv).performClick();
        waitFor(() -> shownTexts(search).contains("王芳(20001)"));
        search.findViewById(R.id.approval_search_cancel_tv).performClick();
        assertTrue(search.isFinishing());
    }
}
