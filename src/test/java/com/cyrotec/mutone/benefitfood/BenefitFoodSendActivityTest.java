/*
 * Drives the real transfer screen under Robolectric against the server from StartTests.server(),
 * and checks results both on screen and in that server's pay_accounts table. openWithReceiver
 * signs in, waits for the balance label, then answers the contact-picker request with one chosen
 * colleague, so both tests start with a receiver set. The first test confirms through the dialog,
 * follows the started detail screen and checks the moved money. The second test expects a toast
 * right after the send click.
 */
package com.cyrotec.mutone.benefitfood;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;

import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Transferring meal tickets: a colleague picked from the contacts gets the amount typed, and the
 * transfer's record opens in the detail screen; an amount above the balance is refused on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitFoodSendActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Reads the meal-ticket balance straight from the server store. Ids are compared as strings,
     * so the int 1001 matches the row whatever numeric or string type it holds. An unknown user
     * fails the test instead of yielding a default.
     */
    private static double hyBalance(Object userId) {
        for (Map<String, Object> a : StartTests.server().store().table("pay_accounts")) {
            if (String.valueOf(userId).equals(String.valueOf(a.get("userId")))) return ((Number) a.get("hyBalance")).doubleValue();
        }
        throw new AssertionError();
    }

    private static BenefitFoodSendActivity openWithReceiver() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        BenefitFoodSendActivity screen = Robolectric.buildActivity(BenefitFoodSendActivity.class).setup().visible().get();
        // The label carries the balance with two decimals, such as 40.00. Seeing it proves the
        // account load has finished before the receiver is picked.
        String balance = String.format("转让全部金额(%.2f", hyBalance(1001));
        waitFor(() -> shownTexts(screen).toString().contains(balance));
        screen.findViewById(R.id.receiver_iv).performClick();
        // The started intent is kept because receiveResult must answer that exact request for the
        // screen's onActivityResult to run.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.cyrotec.mutone.contact.SelectContactActivity", StartTests.nextScreen());
        ContactParcelable colleague = new ContactParcelable();
        colleague.setEeiId("1002");
        colleague.setName("李娜");
        ArrayList<ContactParcelable> picked = new ArrayList<>();
        picked.add(colleague);
        // The list goes under "contact_select" with RESULT_OK, the same key and code the picker
        // returns in SelectContactActivityTest.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("contact_select", picked));
        return screen;
    }

    @Test
    public void transferGoesToThePickedColleagueAndItsRecordOpens() throws Exception {
        BenefitFoodSendActivity screen = openWithReceiver();
        // Read after the pick and before sending, so the later balance check measures only this
        // transfer.
        double before = hyBalance(1001);
        ((EditText) screen.findViewById(R.id.et_price)).setText("15.5");
        screen.findViewById(R.id.tv_send).performClick();
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag(BenefitFoodSendFragment.TAG);
        // The confirmation dialog is added to the form fragment's child fragment manager, not to
        // the activity's, so the lookup goes through the fragment found by its tag. waitFor hands
        // back the dialog once it exists.
        waitFor(() -> (DialogFragment) form.getChildFragmentManager().findFragmentByTag(TwoButtonTipDialog.TAG))
                .getDialog().findViewById(R.id.btn_ok).performClick();

        // The detail screen is started on the application, so the application's shadow is watched.
        // The intent is kept to build that screen below.
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(BenefitOrderDetailActivity.class.getName(), StartTests.nextScreen());
        // Exactly the typed 15.5 leaves the sender: for example, 40.00 before gives 24.50 after.
        assertEquals(before - 15.5, hyBalance(1001), 0.001);
        // A successful send closes the transfer screen.
        assertTrue(screen.isFinishing());

        BenefitOrderDetailActivity detail = Robolectric.buildActivity(BenefitOrderDetailActivity.class, next).setup().visible().get();
        // Waits for the receiver's name, which shows that the transfer record loaded. It then
        // checks for the name listed with job number 10001, the number used to sign in.
        waitFor(() -> shownTexts(detail).contains("李娜"));
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).contains("张伟"));
    }

    @Test
    public void amountAboveTheBalanceIsRefused() throws Exception {
        BenefitFoodSendActivity screen = openWithReceiver();
        ((EditText) screen.findViewById(R.id.et_price)).setText("9999");
        screen.findViewById(R.id.tv_send).performClick();
        // Runs the tasks the click posted on the main looper, so the toast exists before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("输入的金额超出最大可转让金额", ShadowToast.getTextOfLatestToast());
    }
}
