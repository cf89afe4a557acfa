/*
 * Builds the office screen straight from an intent that holds a document address and a title,
 * without signing in or using a server. It checks that the title is shown and that the last URL
 * loaded into the web view is the online office viewer page, with the document address
 * percent-encoded as its src parameter.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrotec.mutone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An office file: the screen carries its title and hands the file's address to the online office viewer. */
@RunWith(RobolectricTestRunner.class)
public class OfficeActivityTest {

    @Test
    public void theFileOpensInTheOfficeViewer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeActivity.class)
                .putExtra(OfficeActivity.EXTRA_OFFICE_URL, "https://app.example/files/6401.docx")
                .putExtra(OfficeActivity.EXTRA_OFFICE_TITLE, "十二月例会纪要");
        OfficeActivity screen = Robolectric.buildActivity(OfficeActivity.class, intent).setup().visible().get();

        assertTrue(shownTexts(screen).contains("十二月例会纪要"));
        // The expected src is the document address after URL encoding: each ':' becomes %3A and
        // each '/' becomes %2F, while the dots stay as they are.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https%3A%2F%2Fapp.example%2Ffiles%2F6401.docx",
                shadowOf((WebView) screen.findViewById(R.id.office_wv)).getLastLoadedUrl());
    }
}
