/*
 * Follows the path from the entry guide to the guidance screen in Robolectric against the test
 * server. The test signs in, builds the entry screen with a title and a list address, and taps the
 * second row. Robolectric only records the intent that tap starts, so the test builds the guidance
 * screen from it. It waits for the chosen chapter's texts, then moves the pager to its first page
 * and waits for that chapter's texts.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guidance pages: the chapter chosen in the entry guide shows its sections, and paging to the other chapter shows its own. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeGuidanceActivityTest {

    /**
     * Runs once for the class, so the server is up before any sign-in in the test.
     */
    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void chapterSectionsAreShownPageByPage() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeEntryActivity.class)
                .putExtra("title", "入职指引").putExtra("url", "api/v4/Knowledge/GetEntryList?guideId=1");
        EmployeeEntryActivity entry = Robolectric.buildActivity(EmployeeEntryActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(entry).contains("办公设备"));
        RecyclerView list = ((UltraPullRefreshView) entry.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Position 1 is the second row. findViewHolderForAdapterPosition gives null for a row not
        // yet laid out, so the wait for the list texts must come first.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Holds the intent the tap produced. Robolectric does not launch it, so the next line
        // builds the screen by hand.
        Intent chosen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        EmployeeGuidanceActivity screen = Robolectric.buildActivity(EmployeeGuidanceActivity.class, chosen).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("办公设备") && shownTexts(screen).contains("电脑"));
        ((ViewPager) screen.findViewById(R.id.page_guidance)).setCurrentItem(0);
        waitFor(() -> shownTexts(screen).contains("报到流程") && shownTexts(screen).contains("第一天")
                && shownTexts(screen).contains("工卡"));
    }
}
