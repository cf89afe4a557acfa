/*
 * Opens VoteAwardActivity for space "1" and subject "11" after signing in, then clicks an award
 * row found by its exact title. It checks which screen class StartTests.nextScreen reports
 * afterwards. Rows are found by scrolling the pull-refresh list 100 px per attempt and walking
 * each attached row's view tree for a TextView with exactly the title. The single-choice award
 * must lead to VoteCaseActivity and the multiple-choice award to VoteCaseMultileActivity.
 */
package com.cyrotec.mutone.zone.voteaward;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.zone.votecase.VoteCaseActivity;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The subject's awards: a single-choice award opens its cases; a multiple-choice one loads its groups and opens the ballot. */
@RunWith(RobolectricTestRunner.class)
public class VoteAwardActivityTest {

    private VoteAwardActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteAwardActivity.class)
                .putExtra("spaceID", "1").putExtra("subjectID", "11");
        // Built visible so the list lays out rows that click() can search.
        screen = Robolectric.buildActivity(VoteAwardActivity.class, intent).setup().visible().get();
    }

    /**
     * Scrolls until a row holding the title is attached, then clicks the row itself, so the row's
     * own click handling decides which screen opens.
     */
    private void click(String title) throws Exception {
        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        View row = waitFor(() -> {
            // Scrolling before each search brings further rows into view when the award sits below
            // the first screenful.
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), title)) return list.getChildAt(i);
            }
            return null;
        });
        row.performClick();
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string exactly.
     * A substring does not count: "最佳" alone would not match a row showing "最佳分享". A ViewGroup
     * matches if any descendant does; any other view gives false.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void singleChoiceAwardOpensItsCases() throws Exception {
        click("最佳分享");
        // The started screen's class name is waited for and compared by name, so only the screen
        // type is checked, not its extras.
        assertEquals(VoteCaseActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void multipleChoiceAwardOpensTheBallot() throws Exception {
        click("年度之星");
        assertEquals(VoteCaseMultileActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
