/*
 * Opens the common contacts screen, waits for a known kept contact to be listed, clicks the list's
 * last laid-out row and expects the contact details screen to start.
 */
package com.cyrotec.mutone.contact;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common contacts: the user's kept contacts are listed, and one opens its card. */
@RunWith(RobolectricTestRunner.class)
public class CommonlyContactActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void commonContactOpensItsCard() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        CommonlyContactActivity screen = Robolectric.buildActivity(CommonlyContactActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("李娜(10002)"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Picks the row by position, not by text, so the row clicked is the last one currently
        // laid out.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Retries nextScreen until a started screen is reported, then compares its class name.
        assertEquals(ContactDetailsActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
