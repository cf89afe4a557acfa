/*
 * Drives the staff secondment screen under Robolectric against the in-memory server, signing in
 * before each test. One test opens the company picker, waits for its two rows, takes the first,
 * then confirms the form and checks that a toast refuses it and that the staff_sends table has not
 * grown. The other adds two auditors through the contact picker and removes one by tapping it.
 */
package com.cyrotec.mutone.staffsend;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The staff secondment form: the lending company is picked from the server's dictionary, and a form
 * without the position is refused on screen before anything is sent; auditors picked in two rounds can
 * each be taken off again.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffApproveTest {

    /**
     * Runs once before the tests of this class, so the server exists before any sign-in; its
     * result is not kept, and later steps reach it again through StartTests.server().
     */
    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void companyIsPickedFromTheDictionaryAndAnIncompleteFormIsRefused() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final StaffApproveActivity form = Robolectric.buildActivity(StaffApproveActivity.class).setup().visible().get();
        form.findViewById(R.id.text_company_old).performClick();
        // The lambda yields null until a dialog is showing, and after that the dialog's list; the
        // picker reuses the leave_type_recycleview id.
        final RecyclerView companies = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null ? null : (RecyclerView) dialog.findViewById(R.id.leave_type_recycleview);
        });
        // The rows are bound only after the dictionary answer arrives, so clicking row 0 before
        // both are in would find no child.
        waitFor(() -> companies.getChildCount() == 2);
        companies.getChildAt(0).performClick();
        assertEquals("集团总部", ((TextView) form.findViewById(R.id.text_company_old)).getText().toString());

        // The row count is taken just before confirming, so the check below proves nothing was
        // sent, whatever the seed holds.
        int sent = StartTests.server().store().table("staff_sends").size();
        form.findViewById(R.id.btn_confirm).performClick();
        // Only the latest toast is read, and it must match this exact text.
        assertEquals("请选择借调公司", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, StartTests.server().store().table("staff_sends").size());
    }

    @Test
    public void auditorsPickedTwiceCanBeTakenOff() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        StaffApproveActivity form = Robolectric.buildActivity(StaffApproveActivity.class).setup().visible().get();
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        StartTests.pickContact(form, R.id.iv_plus, "1003");
        ViewGroup auditors = form.findViewById(R.id.item_container);
        // Two picks give three children, so the container holds one child besides the two
        // auditors; the count shows that the second pick added to the first rather than replacing
        // it.
        assertEquals(3, auditors.getChildCount());

        // The child at index 1 is tapped, and exactly one child is expected to go.
        StartTests.tap(auditors.getChildAt(1));
        assertEquals(2, auditors.getChildCount());
    }
}
