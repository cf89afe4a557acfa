/*
 * Opens the knowledge list, taps the fourth entry and builds the web screen from the intent that
 * tap recorded. The web screen is stopped after start so the test can check the URL its fragment
 * loaded. The token in that URL must equal the one the app stored at sign-in.
 */
package com.cyrotec.mutone.onlyweb;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.home.func.KnowledgeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A web page of the knowledge base: the handbook entry opens the server's page with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void handbookEntryOpensItsPage() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(knowledge).contains("员工手册"));
        RecyclerView list = ((UltraPullRefreshView) knowledge.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Position 3 is the fourth row. It can only be found after the wait above has the list
        // filled.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // the page is loaded as the screen starts (once shown, it is handed the notification status by script)
        ActivityController<WebActivity> screen = Robolectric.buildActivity(WebActivity.class, page).create().start();
        // The fragment is looked up under WebFragment's tag right after start, before resume.
        WebFragment web = (WebFragment) screen.get().getSupportFragmentManager().findFragmentByTag(WebFragment.TAG);
        // Reads the same preference the app stored at sign-in. The "0" default only applies if
        // nothing was stored.
        String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
        // The expected address is the server base, the handbook path, the token and id 4, in that
        // order.
        assertEquals(StartTests.server().url() + "web/handbook?token=" + token + "&id=4", web.getWebView().getUrl());
        // The rest of the lifecycle runs only after the check, so the URL is read as start left
        // it.
        screen.resume().visible();
    }
}
