/*
 * Signs in, opens VoteCaseActivity directly with the award's extras AwardId, AwardThemeName and
 * AwardName, and waits for the listed cases to appear. It first checks the numbered first case
 * with its title. It then scrolls until the second case's number, title and team are shown.
 */
package com.cyrotec.mutone.zone.votecase;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A single-choice vote: the award's cases are listed in order, numbered, with their teams. */
@RunWith(RobolectricTestRunner.class)
public class VoteCaseActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theAwardsCasesAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteCaseActivity.class)
                .putExtra("AwardId", "6001").putExtra("AwardThemeName", "单选").putExtra("AwardName", "最佳分享");
        VoteCaseActivity screen = Robolectric.buildActivity(VoteCaseActivity.class, intent).setup().visible().get();

        // The first case has to show before any scrolling, which confirms the list starts with it.
        waitFor(() -> shownTexts(screen).contains("01") && shownTexts(screen).contains("移动端性能优化"));
        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Each attempt scrolls another 300 px, so the second case's row, with its team, is brought
        // into view even when it starts below the screen.
        waitFor(() -> {
            list.scrollBy(0, 300);
            return shownTexts(screen).contains("02") && shownTexts(screen).contains("招聘面试技巧") && shownTexts(screen).contains("人事部");
        });
    }
}
