/*
 * Checks the list of approvals assigned to user 10001. The server is started once per class, and a
 * sign-in runs before each test. open builds the list with a type extra: "1" gives the pending
 * list and "2" the decided list, as the assertions show. clickRow finds a row by its text and
 * clicks the row view. Detail screens and the filter screen are then built by hand from the
 * intents that were started. The tests also cover how the list reacts to a refresh event, to a
 * restart, to a load-more after an "all" filter, and to a filter chosen on the separate select
 * screen.
 */
package com.cyrotec.mutone.approvaltome;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;
import com.cyrotec.mutone.approvaltome_select.ApprovalSelectActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Approvals to me, as user 10001 (the approver of the seeded requests) sees them: the pending list opens
 * a request's detail, the filter screen narrows it to one type, and the decided list holds the others.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalToMeTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        // This runs before every test, so each list built afterwards loads with this session.
        StartTests.signIn("MT001", "10001", "123456");
    }

    private static ApprovalToMeActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalToMeActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ApprovalToMeActivity.class, intent).setup().visible().get();
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used, so the text has to pick out one row. An absent text throws
        // IndexOutOfBoundsException on this get.
        View view = found.get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // After the climb, view is the RecyclerView's direct child, which is the whole row.
        view.performClick();
    }

    @Test
    public void pendingListOpensTheRequestsDetail() throws Exception {
        final ApprovalToMeActivity list = open("1");
        waitFor(() -> shownTexts(list).contains("李娜的请假申请") && shownTexts(list).contains("李娜的出差申请"));
        // A decided request must not leak into the pending list.
        assertFalse(shownTexts(list).contains("王芳的未打卡说明"));

        clickRow(list, "李娜的请假申请");
        assertEquals(AppLeaveDetailActivity.class.getName(), StartTests.nextScreen());
    }

    @Test
    public void seededRequestsOpenTheirDetails() throws Exception {
        // Each entry holds the list type, the row text to click, and a text that must appear on
        // that request's detail.
        String[][] rows = {{"1", "李娜的请假申请", "办理户籍手续"}, {"1", "李娜的出差申请", "上海分公司招聘面试"},
                {"2", "王芳的未打卡说明", "外出办事忘记打卡"}, {"2", "王芳的额度申请", "年底加班餐费不足"}};
        for (String[] row : rows) {
            final ApprovalToMeActivity list = open(row[0]);
            waitFor(() -> shownTexts(list).contains(row[1]));
            clickRow(list, row[1]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // The detail class is taken from the intent the click started, so each request type is
            // checked on its own screen. asSubclass throws if the class named there is not an
            // Activity.
            Class<? extends Activity> screen = Class.forName(StartTests.nextScreen()).asSubclass(Activity.class);
            final Activity detail = Robolectric.buildActivity(screen, started).setup().visible().get();
            waitFor(() -> shownTexts(detail).contains(row[2]));
        }
    }

    @Test
    public void filterScreenNarrowsThePendingListToOneType() throws Exception {
        final ApprovalToMeActivity list = open("1");
        waitFor(() -> shownTexts(list).contains("李娜的请假申请"));
        // Only the launch of the select screen is checked here. The select screen is then built by
        // hand with isCheck "0", the value this test pairs with the pending list.
        StartTests.tap(list.findViewById(R.id.layout_approval_select));
        assertEquals(ApprovalSelectActivity.class.getName(), StartTests.nextScreen());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalSelectActivity.class).putExtra("isCheck", "0");
        final ApprovalSelectActivity select = Robolectric.buildActivity(ApprovalSelectActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(select).contains("出差"));
        assertTrue(shownTexts(select).contains("审批类型"));
        GridView grid = (GridView) select.findViewById(R.id.gridview);
        // The wait below shows that the fourth cell is the type that keeps the trip request and
        // drops the leave request.
        grid.getChildAt(3).performClick();
        select.findViewById(R.id.btn_trip_submit).performClick();

        // The list built earlier is still alive, and the choice submitted on the select screen
        // reaches it and reloads it.
        waitFor(() -> !shownTexts(list).contains("李娜的请假申请") && shownTexts(list).contains("李娜的出差申请"));
    }

    @Test
    public void decidedListHoldsTheDecidedRequests() throws Exception {
        final ApprovalToMeActivity list = open("2");
        waitFor(() -> shownTexts(list).contains("王芳的未打卡说明") && shownTexts(list).contains("王芳的额度申请"));
        assertFalse(shownTexts(list).contains("李娜的请假申请"));
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tab_approval);
        // The decided list has exactly one tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("已审批", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void afterAnApprovalTheNextRequestOpensOnlyOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalToMeActivity.class).putExtra("type", "1");
        // The controller is kept so that the test can drive the same activity through a restart
        // later.
        ActivityController<ApprovalToMeActivity> screen = Robolectric.buildActivity(ApprovalToMeActivity.class, intent).setup().visible();
        waitFor(() -> shownTexts(screen.get()).contains("李娜的请假申请"));
        // Settling lets the first load and anything it starts finish. Without it, a launch from
        // the load could be taken for the one the event causes.
        StartTests.settle();
        // a detail screen posts this once its request is decided: the list opens the next pending request
        EventBus.getDefault().post("apprvoal_refresh");
        // The wait returns once a started screen is recorded. That nextScreen call also takes that
        // launch.
        waitFor(StartTests::nextScreen);

        // back from that detail, the list reloads and opens nothing by itself
        screen.pause().stop().restart().start().resume();
        StartTests.settle();
        // The launch was already taken at the earlier wait, so null here means the reload opened
        // nothing further.
        assertEquals(null, StartTests.nextScreen());
    }

    @Test
    public void theDecidedListFilteredToAllLoadsNoRowTwice() throws Exception {
        final ApprovalToMeActivity list = open("2");
        waitFor(() -> shownTexts(list).contains("王芳的未打卡说明"));
        // isCheck "1" pairs the select screen with the decided list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalSelectActivity.class).putExtra("isCheck", "1");
        final ApprovalSelectActivity select = Robolectric.buildActivity(ApprovalSelectActivity.class, intent).setup().visible().get();
        // The type grid is filled from a load. Submitting before it has children could send
        // nothing at all.
        waitFor(() -> ((GridView) select.findViewById(R.id.gridviewtyoe)).getChildCount() > 0);
        // Nothing is selected, so the submit sends the unfiltered choice.
        select.findViewById(R.id.btn_trip_submit).performClick();
        StartTests.settle();

        ((UltraPullRefreshView) list.findViewById(R.id.ultra_pull_refresh_view)).loadMore();
        StartTests.settle();
        assertEquals(1, Collections.frequency(shownTexts(list), "王芳的未打卡说明"));
    }
}
