/*
 * Checks where the splash screen sends the user. The first test resolves the app's launch intent,
 * checks that it targets WelcomeActivity, starts the splash with it, and expects the login screen
 * next, with the splash finishing. The second test stores a password and an authorization token in
 * the default preferences before building the splash, and expects the main screen next instead.
 */
package com.cyrotec.mutone.start;

import static com.cyrotec.mutone.StartTests.nextScreen;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.person.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theLauncherShowsTheSplashThenGoesToLogin() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Proves the manifest declares WelcomeActivity as the launcher entry.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

        // waitFor polls nextScreen until a started screen's class name comes back.
        assertEquals(LoginActivity.class.getName(), waitFor(StartTests::nextScreen));
        // isFinishing is true only once finish has been called on the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreen() throws Exception {
        // Both values are stored before the splash is built, so they are in place when it chooses
        // the next screen.
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().putDefault("login_pass", "123456");
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().putDefault("authorization", "a-token");
        Robolectric.buildActivity(WelcomeActivity.class).setup();

        assertEquals(MainActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
