package com.cyrotec.mutone.ftwo;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.ftwo.reguest.FTwoRequestActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The F2 reimbursement form: it opens with the user's account and the next approver of the user's
 * department from the server, totals the amounts at the rate and refuses a form without a summary.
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
    public void theFormOpensWithTheAccountAndApproverAndTotalsTheAmounts() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();
        EditText account = screen.findViewById(R.id.edit_ftwo_account_number);
        waitFor(() -> "6222000000001001".equals(account.getText().toString()) && StartTests.shownTexts(screen).contains("李娜"));
        assertEquals("工商银行北京望京支行", ((EditText) screen.findViewById(R.id.edit_ftwo_opening_bank)).getText().toString());

        ((EditText) screen.findViewById(R.id.edit_ftwo_exchange_rate)).setText("2");
        ((EditText) screen.findViewById(R.id.et_hotel_expense)).setText("50");
        ((EditText) screen.findViewById(R.id.et_ftwo_airfare)).setText("100");

        assertEquals("300.0", ((TextView) screen.findViewById(R.id.tv_total_amount_of_the_bill)).getText().toString());
    }

    @Test
    public void aFormWithoutSummaryIsRefusedOnScreen() throws Exception {
        FTwoRequestActivity screen = Robolectric.buildActivity(FTwoRequestActivity.class).setup().visible().get();

        screen.findViewById(R.id.btn_f2_submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("行程摘要不能为空"));
    }
}
