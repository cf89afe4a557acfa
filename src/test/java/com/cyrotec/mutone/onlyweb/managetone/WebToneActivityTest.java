/*
 * Opens the management site screen with no address. The first test expects its fragment to load
 * the site with the stored token and login id. The second test empties the server's token table
 * first and expects the retry view, with no web view made.
 */
package com.cyrotec.mutone.onlyweb.managetone;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.onlyweb.WebFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The management site: opened without an address, it asks the server for an open token and loads the site with it;
 * when the token is refused, the retry view is shown instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WebToneActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void siteIsEnteredWithAnOpenToken() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        WebToneActivity screen = Robolectric.buildActivity(WebToneActivity.class).setup().visible().get();
        // The fragment sits under WebFragment's tag but is cast to WebToneFragment.
        WebToneFragment web = (WebToneFragment) screen.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG);
        String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
        // The login id is read from preferences, like the token, and both go into the expected
        // address.
        String loginId = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id", "0");
        // The web view only appears after the open token comes back, so the wait returns it once
        // it is no longer null.
        assertEquals(StartTests.server().url() + "web/managetone?token=" + token + "&user=" + loginId,
                waitFor(() -> web.getWebView()).getUrl());
    }

    @Test
    public void anExpiredLoginShowsTheRetryView() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // With no tokens stored on the server, the open token request is refused.
        StartTests.server().store().table("tokens").clear();
        WebToneActivity screen = Robolectric.buildActivity(WebToneActivity.class).setup().visible().get();
        // The retry view appears only after the failed reply, so the test waits for it to be
        // shown.
        waitFor(() -> screen.findViewById(R.id.no_address_id).isShown());
        WebToneFragment web = (WebToneFragment) screen.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG);
        // On refusal the fragment never creates a web view.
        assertNull(web.getWebView());
    }
}
