/*
 * Builds the main screen directly on its approval page by passing page index 2 in the Intent,
 * after signing in so the menu request carries the user's session. The test waits for a menu title
 * before it touches the grid, because the grid has no cells until the server's menu arrives.
 */
package com.cyrotec.mutone.home.approval;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.approvaltome.ApprovalToMeActivity;
import com.cyrotec.mutone.home.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The approval tab of the main screen, as user 10001 sees it: the server's "Approve" menu fills the
 * grid, a disabled entry shows its tip, and "to me" opens the pending approvals.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTabTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void tabShowsTheApproveMenuAndOpensTheApprovalsToMe() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(main).contains("行政审批"));

        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Position 5 is passed as both position and id; for this user's menu that entry is the
        // disabled one, so the click yields a toast instead of a new screen.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertEquals("加班申请暂未开放", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tv_tome_layout).performClick();
        assertEquals(ApprovalToMeActivity.class.getName(), StartTests.nextScreen());
    }
}
