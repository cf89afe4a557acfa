/*
 * Reaches the ballot as a user does. open() opens VoteAwardActivity, clicks the multiple-choice
 * award row and builds VoteCaseMultileActivity from the intent that click started, keeping its
 * controller. A pick taps a case row's root_ly inside the shown RecyclerView under the vp_vote
 * pager. Submitting clicks tj_btn and confirms the dialog. The tests then read the zone_votes
 * table of the server's store, or the latest toast when a pick goes over the award's limit.
 * close() tears the ballot down after each test.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.zone.voteaward.VoteAwardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The multiple-choice ballot, opened from the subject's awards: the group's cases are picked and the ballot is
 * submitted once; more picks than the award allows are refused on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteCaseMultileActivityTest {

    /**
     * Kept, rather than only the activity, so close() can drive the ballot through pause, stop and
     * destroy.
     */
    private ActivityController<VoteCaseMultileActivity> controller;
    private VoteCaseMultileActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent awards = new Intent(RuntimeEnvironment.getApplication(), VoteAwardActivity.class)
                .putExtra("spaceID", "1").putExtra("subjectID", "11");
        VoteAwardActivity award = Robolectric.buildActivity(VoteAwardActivity.class, awards).setup().visible().get();
        RecyclerView list = ((UltraPullRefreshView) award.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Each attempt scrolls the award list 100 px and looks up the row; the found row is
        // clicked right away.
        waitFor(() -> {
            list.scrollBy(0, 100);
            return row(list, "年度之星");
        }).performClick();
        // getNextStartedActivity pops the recorded intent and gives null while none has been
        // started; waiting on it yields the ballot's intent with the extras the award screen
        // passed.
        Intent ballot = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller = Robolectric.buildActivity(VoteCaseMultileActivity.class, ballot).setup().visible();
        screen = controller.get();
        // the pages take the rest of the screen: the group's third case shows without scrolling
        waitFor(() -> shownTexts(screen).contains("张伟") && shownTexts(screen).contains("周敏") && shownTexts(screen).contains("提交"));
    }

    /** The ballot's pages listen for the submit on the app's event bus: a closed ballot no longer answers it. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first RecyclerView under vp_vote, in depth-first order, that reports isShown().
     * If none is shown, lists.get(0) throws IndexOutOfBoundsException, so pick() fails instead of
     * tapping the wrong list.
     */
    private RecyclerView cases() {
        List<View> lists = new ArrayList<>();
        collect(screen.findViewById(R.id.vp_vote), lists);
        return (RecyclerView) lists.get(0);
    }

    /**
     * A RecyclerView is also a ViewGroup, so the walk continues into its rows. Any shown list
     * nested inside it is added after it, which keeps the outer list first.
     */
    private static void collect(View view, List<View> lists) {
        if (view instanceof RecyclerView && view.isShown()) lists.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    /**
     * Only attached children are searched, so a case scrolled out of view gives null until the
     * list brings it back.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Exact text match anywhere in the view tree; the same rule as on the award screen, so a name
     * must equal the TextView's full text.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Finds a case by name in the shown page and taps its root_ly. The main looper is idled
     * afterwards so the tap's selection or toast has run before the next pick or assertion.
     */
    private void pick(String name) throws Exception {
        RecyclerView cases = cases();
        // Scrolling only moves down, so each pick restarts from the top. Otherwise a case above
        // the previous pick could never be reached. Idling the looper lets the jump to position 0
        // lay out before scrolling again.
        cases.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View r = waitFor(() -> {
            cases.scrollBy(0, 100);
            return row(cases, name);
        });
        StartTests.tap(r.findViewById(R.id.root_ly));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void picksAreSubmittedAsOneBallot() throws Exception {
        pick("张伟");
        pick("周敏");
        // Submitting opens a confirmation dialog, and only its positive button sends the ballot.
        // The cast expects the latest dialog to be a support AlertDialog.
        screen.findViewById(R.id.tj_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Two picks must produce exactly two rows, in pick order. Ids are compared after stripping
        // ".0", so a value stored as 6211.0 still reads "6211".
        List<Map<String, Object>> votes = StartTests.server().store().table("zone_votes");
        waitFor(() -> votes.size() == 2);
        assertEquals("6211", String.valueOf(votes.get(0).get("CaseId")).replace(".0", ""));
        assertEquals("6213", String.valueOf(votes.get(1).get("CaseId")).replace(".0", ""));
        assertEquals("1001", String.valueOf(votes.get(0).get("userId")).replace(".0", ""));
        // The screen marks the ballot as submitted once the server has accepted it.
        waitFor(() -> shownTexts(screen).contains("已提交"));
    }

    @Test
    public void aPickBeyondTheAwardsLimitIsRefused() throws Exception {
        pick("张伟");
        pick("赵强");
        pick("周敏");

        // Only the latest toast is read, which is the one raised by the third pick; the first two
        // picks stay within the limit.
        assertEquals("最多投2个案例", ShadowToast.getTextOfLatestToast());
    }
}
