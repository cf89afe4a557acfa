/*
 * Fills in and submits the F2 form against the shared test server, then reads the result back from
 * the f2_forms table and from the intent the screen started. Every test signs in first and waits
 * for the server-filled account number or approver before touching fields, so typing doesn't race
 * the load. type sets one field's text. attach works the attachment dialog and the file screen's
 * answer until the upload lands in the d_files table. Other tests cover a decimal point typed
 * alone, a saved draft read from preferences, a missing summary and a department without a
 * workflow.
 */
package com.cyrotec.mutone.ftwo;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.ftwo.details.FtwoDetailsActivity;
import com.cyrotec.mutone.ftwo.reguest.FTwoRequestActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * The F2 reimbursement form: it opens with the user's account and the next approver of the user's
 * department from the server, totals the amounts at the rate and files the form with its uploaded
 * file, then opens the new form's detail and closes; one without a summary is refused, a department
 * without a workflow is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class FTwoRequestActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void theFormIsFiledWithItsTotalForTheDepartmentsApprover() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();
        EditText account = screen.findViewById(R.id.edit_ftwo_account_number);
        // The account number and the next approver both come from the server, and the form must
        // have both before it is filled in.
        waitFor(() -> "6222000000001001".equals(account.getText().toString()) && StartTests.shownTexts(screen).contains("李娜"));
        List<Map<String, Object>> forms = StartTests.server().store().table("f2_forms");
        // Row count before submitting; the new form is the row appended after these.
        int filed = forms.size();

        type(screen, R.id.edit_travel_summary, "深圳展会出差");
        type(screen, R.id.edit_number_of_business_trips, "2");
        type(screen, R.id.edit_document_number, "4");
        type(screen, R.id.edit_ftwo_exchange_rate, "2");
        type(screen, R.id.et_hotel_expense, "50");
        type(screen, R.id.et_ftwo_airfare, "100");
        type(screen, R.id.edit_ftwo_name_of_account, "张伟");
        type(screen, R.id.edit_ftwo_loan_balance, "100");
        type(screen, R.id.edit_ftwo_balance_of_balance, "100");
        // The total updates as fields change: hotel 50 plus airfare 100 is 150, and times the rate
        // 2 that gives 300.0.
        assertEquals("300.0", ((TextView) screen.findViewById(R.id.tv_total_amount_of_the_bill)).getText().toString());
        attach(screen, "机票行程单.pdf");
        screen.findViewById(R.id.btn_f2_submit).performClick();

        // Filing is asynchronous, so the test waits for the table to grow.
        waitFor(() -> forms.size() > filed);
        Map<String, Object> form = forms.get(forms.size() - 1);
        assertEquals("深圳展会出差", form.get("Reason"));
        assertEquals(300.0, ((Number) form.get("TotalMoney")).doubleValue(), 0);
        assertEquals("工商银行北京望京支行", form.get("AccountBank"));
        // The approver the screen loaded is stored as the next approver of the first history
        // entry.
        assertEquals("李娜", ((List<Map<String, Object>>) form.get("lwf_ProcessApproveHistory")).get(0).get("NextApproverName"));
        // The attachment is filed under its name after attach has uploaded it.
        assertEquals("机票行程单.pdf", ((List<Map<String, Object>>) form.get("AnnexList")).get(0).get("AnnexName"));
    }

    @Test
    public void aFiledFormOpensItsDetailAndTheFormCloses() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();
        EditText account = screen.findViewById(R.id.edit_ftwo_account_number);
        waitFor(() -> "6222000000001001".equals(account.getText().toString()) && StartTests.shownTexts(screen).contains("李娜"));
        type(screen, R.id.edit_travel_summary, "广州客户回访");
        type(screen, R.id.edit_number_of_business_trips, "1");
        type(screen, R.id.edit_document_number, "2");
        type(screen, R.id.edit_ftwo_name_of_account, "张伟");
        type(screen, R.id.edit_ftwo_loan_balance, "0");
        type(screen, R.id.edit_ftwo_balance_of_balance, "0");

        // With no file attached and no expense amounts typed, submitting still files the form.
        screen.findViewById(R.id.btn_f2_submit).performClick();

        waitFor(screen::isFinishing);
        List<Map<String, Object>> forms = StartTests.server().store().table("f2_forms");
        // This is the intent the screen started as it closed; its Id extra must equal the id of
        // the newest f2_forms row.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(FtwoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(forms.get(forms.size() - 1).get("Id"), detail.getIntExtra("Id", 0));
    }

    @Test
    public void anAmountStartedWithADecimalPointIsTotalledOnceTyped() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains("李娜"));
        type(screen, R.id.et_ftwo_airfare, "100");

        // A lone point is typed first, as a user would, and must not break the total before the
        // full value arrives; 100 plus .5 gives 100.5.
        type(screen, R.id.et_hotel_expense, ".");
        type(screen, R.id.et_hotel_expense, ".5");

        assertEquals("100.5", ((TextView) screen.findViewById(R.id.tv_total_amount_of_the_bill)).getText().toString());
    }

    @Test
    public void aSavedFormWhoseWorkflowLinesAreKeyedOkAndNoOpens() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The draft's key is fTwoRequest followed by the stored login_company and login_id values.
        // Its workflow gives Lines as an object holding Ok and No arrays, and the screen must
        // still open and load the approver with it.
        prefs.edit().putString("fTwoRequest" + prefs.getString("login_company", "") + prefs.getString("login_id", ""),
                "{\"workFlowOutPutDtoBean\":{\"lwa\":[{\"Id\":417,\"Lines\":{\"Ok\":[{\"Id\":811,\"ActionId\":502}],"
                        + "\"No\":[{\"Id\":812,\"ActionId\":503}]}}]}}").commit();

        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();

        waitFor(() -> StartTests.shownTexts(screen).contains("李娜"));
    }

    @Test
    public void aFormWithoutSummaryIsRefusedOnScreen() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();

        // Submitted with nothing typed; the refusal the test expects is the one for the missing
        // summary.
        screen.findViewById(R.id.btn_f2_submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("行程摘要不能为空"));
    }

    @Test
    public void aUserWhoseDepartmentHasNoWorkflowIsToldSo() throws Exception {
        // Signing in as a second account replaces the sign-in from the Before method; this
        // account's department has no workflow.
        StartTests.signIn("MT002", "20001", "888888");
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();

        waitFor(() -> StartTests.shownTexts(screen).contains("未配置审批流程"));
    }

    /** Adds a file through the file screen (as it answers: the chosen paths) and waits until it is uploaded. */
    private static void attach(FTwoRequestActivity screen, String name) throws Exception {
        // A small file starting with a PDF header is written into the cache, so the upload has
        // real bytes to send.
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes("UTF-8"));
        }
        StartTests.tap(screen.findViewById(R.id.rl_enclosure_add));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_file_management).performClick();
        IntentForResult files;
        // Earlier started activities may still be queued, so intents are skipped until the one
        // whose data ends with app_a4_upload_file.
        do files = shadowOf(screen).getNextStartedActivityForResult(); while (!files.intent.getDataString().endsWith("app_a4_upload_file"));
        ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(file.getPath()));
        int uploaded = StartTests.server().store().table("d_files").size();
        // The file screen's answer is simulated with request code 1111 and the chosen paths under
        // the result key.
        shadowOf(screen).receiveResult(files.intent, 1111, new Intent().putExtra("result", chosen));
        // Done once the server holds one more uploaded file and the form shows the file's name.
        waitFor(() -> StartTests.server().store().table("d_files").size() > uploaded && StartTests.shownTexts(screen).contains(name));
        // Runs whatever the upload posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(FTwoRequestActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }
}
