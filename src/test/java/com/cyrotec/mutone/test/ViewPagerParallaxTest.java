/*
 * Builds the parallax pager screen and checks the circle title among the shown texts. It finds the
 * up arrow by scanning the toolbar's children for an ImageButton, clicks it, and checks that the
 * activity is finishing.
 */
package com.cyrotec.mutone.test;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;

import com.cyrotec.mutone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The parallax pager screen: its toolbar carries the circle's title, and the up arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerParallaxTest {

    @Test
    public void theTitleIsShownAndUpCloses() {
        ViewPagerParallax screen = Robolectric.buildActivity(ViewPagerParallax.class).setup().visible().get();
        assertTrue(shownTexts(screen).contains("法律知识交流圈"));

        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, not just the first, so any other image button in the
        // toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        // isFinishing turns true once finish has been called, which is the up arrow's effect here.
        assertTrue(screen.isFinishing());
    }
}
