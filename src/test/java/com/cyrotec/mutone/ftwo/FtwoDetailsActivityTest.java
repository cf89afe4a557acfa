/*
 * Exercises the F2 detail screen and its agree and disagree dialog, and uses the filing screen
 * once to create a fresh form. All four tests share one server for the class, so what one test
 * writes is seen by the next. Name order runs the outsider's refused decision first, the filing
 * second, the over-long reason third and the rejection last, so seeded form 4801 is still pending
 * whenever an earlier test opens it. The open helper builds the detail screen for that form and
 * waits for its number before any button is pressed.
 */
package com.cyrotec.mutone.ftwo;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.ftwo.details.FtwoDetailsActivity;
import com.cyrotec.mutone.ftwo.reguest.FTwoRequestActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 张伟's F2 form (seeded, pending with 李娜) is opened by 李娜, who rejects it with her reason on its
 * detail screen; a reason over 30 characters is refused on screen, a decision by someone else by the server
 * (while the form is still pending: the tests run in name order, the rejection last). A form filed
 * with an amount in jiao opens for its approver as well.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FtwoDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aNewFormWithAnAmountInJiaoOpensForItsApprover() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        FTwoRequestActivity form = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();
        // Waits until the server-filled account number and approver name appear, so the fields
        // typed below are set after those loads finish.
        waitFor(() -> ((EditText) form.findViewById(R.id.edit_ftwo_account_number)).length() > 0 && StartTests.shownTexts(form).contains("李娜"));
        // The two arrays pair up by index, each view id taking the text at the same position; the
        // hotel expense of 900.5 is the amount with a jiao part.
        int[] fields = {R.id.edit_travel_summary, R.id.edit_number_of_business_trips, R.id.edit_document_number, R.id.et_ftwo_airfare,
                R.id.et_hotel_expense, R.id.edit_ftwo_name_of_account, R.id.edit_ftwo_loan_balance, R.id.edit_ftwo_balance_of_balance};
        String[] texts = {"深圳展会出差", "2", "5", "1280", "900.5", "张伟", "0", "0"};
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(texts[i]);
        form.findViewById(R.id.btn_f2_submit).performClick();
        List<Map<String, Object>> forms = StartTests.server().store().table("f2_forms");
        // Polls until the table grows past the single seeded form, then takes the last row as the
        // one this submit added.
        Map<String, Object> filed = waitFor(() -> forms.size() > 1 ? forms.get(forms.size() - 1) : null);

        StartTests.signIn("MT001", "10002", "654321");
        // Switches to the approver's account before opening the new form by its server Id, cast
        // from the stored Object to int for the extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FtwoDetailsActivity.class).putExtra("Id", (int) filed.get("Id"));
        FtwoDetailsActivity screen = Robolectric.buildActivity(FtwoDetailsActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains(filed.get("AliCode")));
        screen.findViewById(R.id.tv_agree).performClick();

        // Tapping agree only opens the reason dialog, and its reason field arrives prefilled with
        // a default text rather than empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("同意", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.disagree_reson)).getText().toString());
    }

    @Test
    public void aReasonOverThirtyCharactersIsRefusedOnScreen() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        FtwoDetailsActivity screen = open();
        screen.findViewById(R.id.tv_agree).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.disagree_reson)).setText("同意报销，但请下次出差前先提交预算申请，并附上完整的行程安排表和发票清单");

        // The reason set above is longer than thirty characters, so confirming must raise the
        // limit toast and leave the dialog showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals("字数超过限制", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theApproverRejectsTheFormWithHerReason() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        FtwoDetailsActivity screen = open();
        assertTrue(StartTests.shownTexts(screen).contains("张伟的F2单据申请"));
        // The viewer here is the approver, and the revoke text must not be offered to them.
        assertFalse(StartTests.shownTexts(screen).contains("撤销"));

        screen.findViewById(R.id.tv_disagree).performClick();
        // Picks one of the dialog's preset reasons by tapping its text view; the server must
        // record that same text as the approval opinion.
        StartTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text3));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        Map<String, Object> form = StartTests.server().store().table("f2_forms").get(0);
        // The state moves from 10, the pending value the outsider test checks, to 30 once the
        // rejection is stored.
        waitFor(() -> ((Number) form.get("AliState")).intValue() == 30);
        List<Map<String, Object>> history = (List<Map<String, Object>>) form.get("lwf_ProcessApproveHistory");
        assertEquals("请补充材料", history.get(history.size() - 1).get("ApprovalOpinion"));
    }

    @Test
    public void aDecisionBySomeoneNotItsApproverShowsTheServersRefusal() throws Exception {
        StartTests.signIn("MT002", "20001", "888888");
        FtwoDetailsActivity screen = open();

        screen.findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("当前不是您审批"));
        // The form is still at state 10, so the refused decision leaves it pending for the tests
        // that follow.
        assertEquals(10, ((Number) StartTests.server().store().table("f2_forms").get(0).get("AliState")).intValue());
    }

    /** The seeded form's detail screen, once it shows the form. */
    private static FtwoDetailsActivity open() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FtwoDetailsActivity.class).putExtra("Id", 4801);
        FtwoDetailsActivity screen = Robolectric.buildActivity(FtwoDetailsActivity.class, open).setup().visible().get();
        // The form number appearing is the sign that form 4801 has loaded, and callers press
        // buttons only after it.
        waitFor(() -> StartTests.shownTexts(screen).contains("F2201612014801"));
        return screen;
    }
}
