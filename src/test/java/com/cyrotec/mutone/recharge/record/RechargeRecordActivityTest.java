/*
 * Follows a recharge record from the list to its details. After sign-in, RechargeRecordActivity
 * loads the user's recharges from the local server, and the test clicks the first row. The intent
 * that row starts is resolved and then used to build RechargeDetailsActivity, which must load the
 * record and show its amount and pay method.
 */
package com.cyrotec.mutone.recharge.record;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.recharge.record.details.RechargeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharge records: the user's recharges are listed, and a record opens its details from the server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void aRechargeOpensItsDetails() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().visible().get();
        // The record's time being shown means the list has loaded. The amount is then checked,
        // with all shown texts as the failure message.
        waitFor(() -> shownTexts(records).contains("2026-10-31 12:00:00"));
        assertTrue(shownTexts(records).toString(), shownTexts(records).contains("300.00"));

        // The list sits inside the pull-refresh view, which exposes its RecyclerView.
        RecyclerView list = ((UltraPullRefreshView) records.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Resolving through the package manager gives the activity the intent really reaches,
        // however the intent was built.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeDetailsActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);

        // The started intent itself builds the details screen, so the extras the record passed are
        // what it loads from.
        RechargeDetailsActivity details = Robolectric.buildActivity(RechargeDetailsActivity.class, next).setup().visible().get();
        waitFor(() -> shownTexts(details).contains("¥300.00"));
        // Either label is accepted for the recharge kind; the next assert separately requires the
        // pay method's name.
        assertTrue(shownTexts(details).toString(), shownTexts(details).contains("支付宝充值") || shownTexts(details).contains("充值"));
        assertTrue(shownTexts(details).toString(), shownTexts(details).contains("支付宝"));
    }
}
