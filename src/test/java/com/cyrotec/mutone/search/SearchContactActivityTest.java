/*
 * Runs the contact search screen against the local server after sign-in. A name is typed into the
 * search box and the search button is clicked. Then either the result list is checked and its
 * first row opened, or the latest toast is compared with the app's not-found string.
 */
package com.cyrotec.mutone.search;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the contacts: a found colleague opens their details; a name nobody has is said to be not found. */
@RunWith(RobolectricTestRunner.class)
public class SearchContactActivityTest {

    private SearchContactActivity screen;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = Robolectric.buildActivity(SearchContactActivity.class).setup().visible().get();
    }

    @Test
    public void aFoundColleagueOpensTheirDetails() throws Exception {
        ((EditText) screen.findViewById(R.id.ay_search_back_et)).setText("王芳");
        screen.findViewById(R.id.ay_search_tv).performClick();
        // Both the name with its code and the department line must appear, so the row is fully
        // bound before it is clicked.
        waitFor(() -> shownTexts(screen).contains("王芳(20001)") && shownTexts(screen).contains("秒通物业-财务部"));

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.contact_recy);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // nextScreen is polled until it yields the class name of the started activity.
        assertEquals(ContactDetailsActivity.class.getName(), waitFor(StartTests::nextScreen));
    }

    @Test
    public void anUnknownNameIsNotFound() throws Exception {
        ((EditText) screen.findViewById(R.id.ay_search_back_et)).setText("不存在的人");
        screen.findViewById(R.id.ay_search_tv).performClick();
        // The expected text is read from the app's resources rather than written out, so it
        // matches whatever that string holds.
        String fail = RuntimeEnvironment.getApplication().getString(R.string.approval_search_fail);
        // The latest toast is polled, because the reply arrives after the click has returned.
        waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
    }
}
