/*
 * Robolectric tests of the administrative approval list. Each test signs in employee 10001 of
 * company MT001 through StartTests.signIn, builds a visible AdminApprovalActivity, and waits for
 * rows by the texts they show. One test checks what the list opens on, the empty-search toast, and
 * that a row opens AdminApprovalDetailActivity. The other searches by an applicant's name.
 */
package com.cyrotec.mutone.adminapproval;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Administrative approvals: the list opens on the pending requests, a search without a word is
 * refused, and a row opens that request's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminApprovalListTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /** The list row that shows the text. */
    private static View row(AdminApprovalActivity list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text; the first match is
        // taken, and get(0) throws when nothing shows it.
        list.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The result is the row's item view: the ancestor whose parent is the RecyclerView.
        return view;
    }

    @Test
    public void pendingRequestsAreListedAndOpenTheirDetail() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final AdminApprovalActivity list = Robolectric.buildActivity(AdminApprovalActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(list).contains("李娜(10002)"));
        // This is checked once the first row is shown, so the absence does not merely reflect an
        // empty list.
        assertFalse(shownTexts(list).contains("已同意"));
        RecyclerView rows = (RecyclerView) row(list, "李娜(10002)").getParent();
        // The list scrolls to the second position before checking its text, then back, which
        // leaves the first row showing for the click below.
        rows.scrollToPosition(1);
        waitFor(() -> shownTexts(list).contains("王芳(20001)"));
        rows.scrollToPosition(0);

        list.findViewById(R.id.iv_notice_search).performClick();
        // The toast is checked straight after the click, because an empty keyword is refused
        // without a request.
        assertEquals("请填写查询关键字内容", ShadowToast.getTextOfLatestToast());

        waitFor(() -> shownTexts(list).contains("李娜(10002)"));
        row(list, "李娜(10002)").performClick();
        assertEquals(AdminApprovalDetailActivity.class.getName(), StartTests.nextScreen());
    }

    @Test
    public void aSearchListsOnlyThatApplicantsRequests() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final AdminApprovalActivity list = Robolectric.buildActivity(AdminApprovalActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(list).contains("李娜(10002)"));

        ((EditText) list.findViewById(R.id.edit_notice_search)).setText("王芳");
        list.findViewById(R.id.iv_notice_search).performClick();
        // Both conditions are polled together, so the wait holds until the searched list has
        // replaced the first one.
        waitFor(() -> shownTexts(list).contains("王芳(20001)") && !shownTexts(list).contains("李娜(10002)"));
    }
}
