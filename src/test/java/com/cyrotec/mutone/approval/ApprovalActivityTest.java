/*
 * Drives the approval screen under Robolectric against the test server, which is started once per
 * class. Each test signs in as 10001 before it builds the screen, so the screen's first load uses
 * that session. One test waits until both seeded pending rows are shown. The other waits for the
 * first row, lets the remaining work finish, and then checks that no parse-error text appeared.
 */
package com.cyrotec.mutone.approval;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertFalse;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "related to me" screen: its first tab lists the requests waiting for user 10001's decision. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void firstTabListsThePendingRequests() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final ApprovalActivity screen = Robolectric.buildActivity(ApprovalActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("李娜的请假申请") && shownTexts(screen).contains("李娜的出差申请"));
    }

    @Test
    public void theFromMeTabLoadsWithoutAnError() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final ApprovalActivity screen = Robolectric.buildActivity(ApprovalActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("李娜的请假申请"));
        // Lets the loads that are still running, such as the other tab's, finish first. An assert
        // made right after the wait could pass before an error text is shown.
        StartTests.settle();
        assertFalse(shownTexts(screen).contains("数据解析错误"));
    }
}
