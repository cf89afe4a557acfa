package com.cyrotec.mutone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start command ({@code mvn test-compile exec:exec@launch}, see README): starts the server stand-in,
 * points the app at it (the setting mutone.server), then starts the app under Robolectric from the package
 * manager's launcher entry and goes on as a user does: splash, login as a seeded user (company MT001,
 * employee 10001, password 123456; or the environment's LAUNCH_COMPANY, LAUNCH_USER, LAUNCH_PASSWORD), main screen.
 * Each screen reached is printed (activity and visible texts) and saved as a PNG in target/screens.
 */
public class Launch {

    public static void main(String[] args) {
        StubServer server = StubServer.start();
        System.setProperty(ServerInterceptor.SETTING, server.url());
        System.out.println("server stand-in: " + server.url());
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with status 0 only when every test passed, and 1 otherwise; the traces of any
        // failures are printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Saves what a window shows as a PNG (the test class needs GraphicsMode NATIVE). */
    public static void screenshot(View window, File file) throws Exception {
        file.getParentFile().mkdirs();
        // A window not yet laid out has width or height 0, which Bitmap.createBitmap refuses, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        private int screens;

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // the answers a user gives to the permission dialogs
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE);

            Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // The splash screen has up to 15 s to start the login screen.
            Activity login = open(next(app, 15));

            ((EditText) login.findViewById(R.id.login_comp_id)).setText(setting("LAUNCH_COMPANY", "MT001"));
            ((EditText) login.findViewById(R.id.login_user_id)).setText(setting("LAUNCH_USER", "10001"));
            ((EditText) login.findViewById(R.id.login_pass_id)).setText(setting("LAUNCH_PASSWORD", "123456"));
            show(login, "login filled in");
            login.findViewById(R.id.login_btn_id).performClick();

            // After the click, the app has 30 s to start the next screen, which is opened and
            // recorded like the others.
            open(next(app, 30));
        }

        private static String setting(String name, String otherwise) {
            String value = System.getenv(name);
            // An unset or empty variable falls back to the default value.
            return value == null || value.isEmpty() ? otherwise : value;
        }

        /** Starts the activity an intent resolves to, as the system would, and shows it. */
        private Activity open(Intent intent) throws Exception {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new AssertionError("no activity for " + intent);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup runs the activity through its lifecycle up to resume, and visible attaches its
            // window so it can be drawn.
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Gives the screen 1500 ms of looper time for its first loads before it is recorded.
            settle(1500);
            show(activity, null);
            return activity;
        }

        /** Lets the app run (its clock, its threads) until it starts the next screen. */
        private Intent next(Application app, int seconds) throws Exception {
            long end = System.currentTimeMillis() + seconds * 1000L;
            while (System.currentTimeMillis() < end) {
                // Each call takes the intent off Robolectric's list of started activities, so a
                // given intent is seen only once.
                Intent started = shadowOf(app).getNextStartedActivity();
                // An intent the package manager cannot resolve is skipped, and the loop reads the
                // next one without waiting.
                if (started != null && app.getPackageManager().resolveActivity(started, 0) != null) {
                    return started;
                }
                if (started == null) settle(100);
            }
            throw new AssertionError("no next screen within " + seconds + " s");
        }

        private static void settle(long millis) throws InterruptedException {
            // Advances the main looper's clock 50 ms at a time and sleeps 20 ms of real time
            // between steps so background threads can answer; 1500 ms takes 30 steps and about 600
            // ms of real sleep.
            for (long t = 0; t < millis; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        }

        private void show(Activity activity, String note) throws Exception {
            screens++;
            View decor = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(decor, texts);
            String name = activity.getClass().getName();
            System.out.println("screen " + screens + ": " + name + (note == null ? "" : " (" + note + ")"));
            for (String text : texts) {
                System.out.println("    " + text);
            }
            // A dialog is reported only if it is the most recently created one and is still
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("    dialog: " + String.join(" | ", dialogTexts));
            }
            // Files are named by number and simple class name; for example, if the third screen is
            // a LoginActivity, it is saved as 03-LoginActivity.png.
            File file = new File("target/screens", String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
            screenshot(decor, file);
            System.out.println("    screenshot: " + file.getPath());
        }

        private static void collect(View view, List<String> texts) {
            // A hidden view's whole subtree is skipped.
            if (!view.isShown()) return;
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText().toString().trim();
                // An empty field shows its hint in brackets. Otherwise, text whose input type
                // carries the password variation bit is masked with one dot per character, so
                // 123456 becomes six dots.
                if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                    shown = "[" + text.getHint() + "]";
                } else if ((text.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
                    shown = shown.replaceAll(".", "•");
                }
                if (!shown.isEmpty()) texts.add(shown);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited in order, depth first, so the texts come out in layout
                // order.
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), texts);
                }
            }
        }
    }
}
