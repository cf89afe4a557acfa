/*
 * Opens the team messages activity, waits for the list and clicks the first row. It checks that
 * the started intent carries message id 7101 as an int extra. Then it launches TeamDetailActivity
 * with that same intent and waits until both the message's time and its body are displayed.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team messages: the newest is listed first and opens its detail, which shows it. */
@RunWith(RobolectricTestRunner.class)
public class MutoneTeamActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aMessageOpensItsDetail() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MutoneTeamActivity.class);
        MutoneTeamActivity screen = Robolectric.buildActivity(MutoneTeamActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("【团队】年终总结大会通知"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // getChildAt(0) is the first laid-out row, where message 7101 is expected.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A default of -1 makes a missing extra fail the comparison instead of matching.
        assertEquals(7101, detail.getIntExtra(TeamDetailActivity.EXTRA_MESSAGE_ID, -1));

        TeamDetailActivity shown = Robolectric.buildActivity(TeamDetailActivity.class, detail).setup().visible().get();
        waitFor(() -> shownTexts(shown).contains("2026-12-11 10:00:00")
                && shownTexts(shown).stream().anyMatch(t -> t.trim().equals("12月28日下午两点在一楼报告厅召开年终总结大会，请准时参加。")));
    }
}
