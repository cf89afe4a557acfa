/*
 * Opens the subject list for space 1 and waits for a subject's name, its description and its post
 * count label to be shown. It then clicks the first row and checks that the intent it started
 * resolves to the subject page and carries subject id 11.
 */
package com.cyrotec.mutone.zone.more;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** All of a space's subjects: listed with their descriptions and post counts; a subject opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ZoneMoreActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theSubjectsAreListedAndOneOpens() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoneMoreActivity.class).putExtra("spaceId", "1");
        ZoneMoreActivity screen = Robolectric.buildActivity(ZoneMoreActivity.class, intent).setup().visible().get();
        // 2发言 is the post count shown with the subject. All three texts must be present before the
        // click so that the first row holds loaded data.
        waitFor(() -> shownTexts(screen).contains("技术分享") && shownTexts(screen).contains("每周技术分享会")
                && shownTexts(screen).contains("2发言"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // The first child is expected to be the subject 技术分享, whose id is 11.
        list.getChildAt(0).performClick();
        Intent subject = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving through the package manager accepts any intent that lands on
        // KeynoteSpeechActivity, whatever form the intent takes.
        assertEquals(KeynoteSpeechActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(subject, 0).activityInfo.name);
        assertEquals("11", subject.getStringExtra("subjectID"));
    }
}
