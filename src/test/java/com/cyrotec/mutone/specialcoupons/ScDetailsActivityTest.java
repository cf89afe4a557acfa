/*
 * Opens the coupon approval details for order SA1001 as the signed-in approver and waits for the
 * request text loaded from the server. It then taps agree, confirms in the dialog, and checks that
 * the store's special_approvals row now has ApproveStatus 1.
 */
package com.cyrotec.mutone.specialcoupons;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.specialcoupons.approve.ScDetailsActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A coupon request's approval details: the approver sees the request and agrees to it. */
@RunWith(RobolectricTestRunner.class)
public class ScDetailsActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void theApproverAgreesToTheRequest() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScDetailsActivity.class).putExtra("orderCode", "SA1001");
        ScDetailsActivity screen = Robolectric.buildActivity(ScDetailsActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("申请亲友券2张"));

        StartTests.tap(screen.findViewById(R.id.tv_agree));
        // The agree tap leaves a confirm dialog as the latest one; its confirm button sends the
        // approval.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The screen finishing marks that the approval call has returned, so the store is read
        // only after it.
        waitFor(screen::isFinishing);
        // The check takes row 0 of special_approvals as the row for the request that was opened.
        Map<String, Object> approval = StartTests.server().store().table("special_approvals").get(0);
        assertEquals(1, ((Number) approval.get("ApproveStatus")).intValue());
    }
}
