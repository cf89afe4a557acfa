/*
 * Opens the employee entry guide with a title and a relative API address passed as extras. After
 * sign-in the guide's chapters load from that address, and tapping the second row must start the
 * guidance screen. When the server's token table is emptied after sign-in, the token the app holds
 * is no longer known, and the screen must show the server's expired-login message as a toast.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.EmployeeGuidanceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The entry guide: the chapters at the address the knowledge entry gives are listed, and a chapter opens the guidance;
 * when the login has expired, the server's message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeEntryActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void chaptersAreListedAndOpened() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeEntryActivity.class)
                .putExtra("title", "入职指引").putExtra("url", "api/v4/Knowledge/GetEntryList?guideId=1");
        // The screen fetches its list from the address given in the url extra.
        EmployeeEntryActivity screen = Robolectric.buildActivity(EmployeeEntryActivity.class, intent).setup().visible().get();
        // Both chapter names must show before the list is used, so that the rows exist.
        waitFor(() -> shownTexts(screen).contains("报到流程") && shownTexts(screen).contains("办公设备"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Position 1 is the second chapter row, and a click on it must start the guidance screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(EmployeeGuidanceActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void anExpiredLoginIsTold() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Emptying the token table after sign-in makes the server reject the token the app still
        // holds.
        StartTests.server().store().table("tokens").clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeEntryActivity.class)
                .putExtra("title", "入职指引").putExtra("url", "api/v4/Knowledge/GetEntryList?guideId=1");
        // The activity is not kept; only the toast it shows is checked.
        Robolectric.buildActivity(EmployeeEntryActivity.class, intent).setup().visible();
        waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
