package com.cyrotec.mutone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.home.person.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * What the start screens' tests share: the server stand-in the app is pointed at (started before the
 * application is created), letting the app run, and reading what a screen shows or starts.
 */
public final class StartTests {

    private static StubServer server;
    private static String serverClass;

    private StartTests() {
    }

    /**
     * The stand-in the app is pointed at (again, after other tests' servers); call from @BeforeClass. Each test
     * class gets it freshly seeded, whatever the classes run before it stored.
     */
    public static StubServer server() {
        String testClass = testClass();
        if (server == null || (testClass != null && !testClass.equals(serverClass))) {
            if (server != null) server.stop();
            server = StubServer.start();
            serverClass = testClass;
        }
        System.setProperty(ServerInterceptor.SETTING, server.url());
        clicksOn();
        return server;
    }

    /**
     * ButterKnife's @OnClick listeners share one JVM-wide switch that a click turns off until the main
     * looper runs again; a test that ends on such a click would leave every later class's clicks dead.
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The test class (named ...Test) in whose run the call is made, null when none. */
    private static String testClass() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String name = frame.getClassName().replaceAll("\\$.*", "");
            if (name.endsWith("Test")) return name;
        }
        return null;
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

    /**
     * Runs the main looper until the app has had no request running for 300 ms, as a screen stands once it has
     * stopped loading: a load still on its way when a job starts may be answered after the job's own reload, and
     * put back the list from before the job.
     */
    public static void settle() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().callFactory()).dispatcher();
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (calls.runningCallsCount() > 0) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }

    /**
     * Waits, leaving the main looper alone, until the server has done what done tells and the app's answer is on its
     * way back to the main looper: a tap made next is made before that answer is handled.
     */
    public static void answered(Callable<Boolean> done) throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() || calls.runningCallsCount() > 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
        Thread.sleep(200);
    }

    /** Signs a seeded user in through the login screen, as a person would; the app then holds its token. */
    public static void signIn(String company, String user, String password) throws Exception {
        clicksOn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.login_comp_id)).setText(company);
        ((EditText) login.findViewById(R.id.login_user_id)).setText(user);
        ((EditText) login.findViewById(R.id.login_pass_id)).setText(password);
        login.findViewById(R.id.login_btn_id).performClick();
        // the login is done once it has stored the user's base info, gone on to the next screen and closed
        waitFor(login::isFinishing);
        while (nextScreen() != null) {
            // the screens the login started are not part of the caller's job
        }
    }

    /**
     * An API service as the app's Dagger modules make theirs: from the app's Retrofit, so its requests go through the
     * app's interceptors (the server setting, the signed-in user's token).
     */
    public static <T> T api(Class<T> service) {
        return FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(service);
    }

    /** The next screen the app started, as the class name its intent resolves to (null when none). */
    public static String nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? intent.toString() : info.activityInfo.name;
    }

    /**
     * Clicks the view that opens the contact picker on the screen and hands the screen the picker's answer:
     * the seeded user with that id, as the picker gives a contact (eeiId, job number, name). Answers the picker's screen.
     */
    public static String pickContact(Activity screen, int viewId, String userId) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(viewId).performClick();
        String picker = nextScreen();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        ContactParcelable contact = new ContactParcelable();
        for (Map<String, Object> user : server().store().table("users")) {
            if (String.valueOf(user.get("id")).equals(userId)) {
                contact.setEeiId(userId);
                contact.setJobNumber(String.valueOf(user.get("employeeCode")));
                contact.setName(String.valueOf(user.get("name")));
            }
        }
        ArrayList<ContactParcelable> chosen = new ArrayList<>();
        chosen.add(contact);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("contact_select", chosen));
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /**
     * Taps the view as a finger does: scrolled into its window first, a touch down and up at its middle, sent to
     * the window, which hands it to whatever shows there. The view must show with a size inside its window. As on a
     * phone, the touch puts the screen in touch mode (a dialog it opens gives its fields no focus).
     */
    public static void tap(View view) {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown with a size: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("outside its window: " + view);
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first view under view (itself included) that is a TextView showing exactly text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
