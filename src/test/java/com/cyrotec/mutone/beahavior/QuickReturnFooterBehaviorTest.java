package com.cyrotec.mutone.beahavior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The footer slides out after a down-scroll past its height and back in as soon as the scroll turns up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickReturnFooterBehaviorTest {

    /** Runs the main looper frame by frame for that long, so a slide takes its time. */
    private static void slideFor(int millis) {
        for (int at = 0; at < millis; at += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void aSmallDownScrollWhileTheFooterSlidesUpLeavesItShown() {
        ShadowChoreographer.setPaused(true);
        View footer = new View(RuntimeEnvironment.getApplication());
        footer.layout(0, 0, 360, 100);
        QuickReturnFooterBehavior behavior = new QuickReturnFooterBehavior(RuntimeEnvironment.getApplication(), null);
        behavior.onNestedPreScroll(null, footer, null, 0, 110, new int[2]);
        slideFor(400);
        assertEquals(View.GONE, footer.getVisibility());

        behavior.onNestedPreScroll(null, footer, null, 0, -10, new int[2]);
        slideFor(80);
        behavior.onNestedPreScroll(null, footer, null, 0, 5, new int[2]);
        slideFor(400);

        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(0, footer.getTranslationY(), 0);
    }
}
