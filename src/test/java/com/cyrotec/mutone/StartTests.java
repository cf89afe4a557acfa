package com.cyrotec.mutone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * What the start screens' tests share: the server stand-in the app is pointed at (started before the
 * application is created), letting the app run, and reading what a screen shows or starts.
 */
public final class StartTests {

    private static StubServer server;

    private StartTests() {
    }

    /** Starts the stand-in once and points the app at it; call from @BeforeClass. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty(ServerInterceptor.SETTING, server.url());
        }
        return server;
    }

    /** Runs the main looper and the app's threads until the condition holds or 20 s have passed. */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the app started, as the class name its intent resolves to (null when none). */
    public static String nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? intent.toString() : info.activityInfo.name;
    }

    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
