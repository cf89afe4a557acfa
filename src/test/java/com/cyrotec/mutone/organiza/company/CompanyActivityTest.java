/*
 * Drives the organisation screen through Robolectric, against a shared local server that is
 * started once per class, with a user signed in. The first test opens the screen with id "0",
 * where the company list shows. It clicks the first row twice. Each click replaces the rows of the
 * same RecyclerView and lengthens the crumb text. The second test opens the screen at a company,
 * with a title extra. It checks that clicking a row starts a new CompanyActivity, carrying that
 * row's id and name, rather than drilling down in place.
 */
package com.cyrotec.mutone.organiza.company;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * The organisation: the companies are listed; a company opens its departments, a department its employees, each crumb
 * shown. Opened at a company (my organisation), each department opens as a screen of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void companyThenDepartmentIsBrowsed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The "id" extra picks the level the screen loads first; with "0" the list shows companies
        // and no crumb.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class).putExtra("id", "0");
        CompanyActivity screen = Robolectric.buildActivity(CompanyActivity.class, intent).setup().visible().get();
        // The wait is needed because the rows arrive from the server asynchronously, so there are
        // no view holders to click until both names are on screen.
        waitFor(() -> shownTexts(screen).contains("秒通科技有限公司") && shownTexts(screen).contains("秒通物业管理有限公司"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this click depends on the wait above having seen the rows.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After the click the same screen shows the company's departments, and the crumb shows the
        // company name.
        waitFor(() -> shownTexts(screen).contains("研发部") && shownTexts(screen).contains("人事部")
                && shownTexts(screen).contains("秒通科技"));
        // The list object is reused because drilling down swaps its contents; position 0 is now
        // the first department, and the crumb joins company and department with a hyphen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shownTexts(screen).contains("张伟(10001)") && shownTexts(screen).contains("秒通科技-研发部"));
    }

    @Test
    public void aCompanysScreenOpensEachDepartmentAsItsOwn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Adding TITLE_KEY alongside a company id puts the screen in the mode where a department
        // opens as a screen of its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class).putExtra("id", "1")
                .putExtra(CompanyActivity.TITLE_KEY, "我的组织");
        CompanyActivity screen = Robolectric.buildActivity(CompanyActivity.class, intent).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("人事部"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Position 1 is the second department row, whose id and name the assertions below expect
        // in the started intent.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric does not launch started activities; the shadow application only queues their
        // intents, and this pops the oldest one.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving through the package manager names the target activity, so the check holds
        // whether the intent names its class explicitly or not.
        assertEquals(CompanyActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals("12", opened.getStringExtra("id"));
        assertEquals("人事部", opened.getStringExtra(CompanyActivity.TITLE_KEY));
    }
}
