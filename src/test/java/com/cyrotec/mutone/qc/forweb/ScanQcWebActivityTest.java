/*
 * Checks the scanner opened on behalf of a web page: a result handed to its fragment becomes the
 * activity's result, with RESULT_QR_SCANNED and the code under QR_DATA_KEY, and the activity
 * finishes.
 */
package com.cyrotec.mutone.qc.forweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scanning for a web page: the scanned code goes back to the page that asked for it, and the scanner closes. */
@RunWith(RobolectricTestRunner.class)
public class ScanQcWebActivityTest {

    @Test
    public void theScannedCodeGoesBackToThePage() throws Exception {
        // The shared server is started here, since there is no class-level setup.
        StartTests.server();
        // The WebToneFragment.TAG extra set to true marks the scan as requested by the web page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQcWebActivity.class).putExtra(WebToneFragment.TAG, true);
        ScanQcWebActivity screen = Robolectric.buildActivity(ScanQcWebActivity.class, intent).setup().visible().get();
        // The scanner is taken as the first fragment in the manager, so the screen must have added
        // it during setup.
        ScanQcWebFragment scanner = (ScanQcWebFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // what the camera's decoder hands on
        scanner.onScanResult(new Result("visitor-0042", null, null, null), null);

        assertTrue(screen.isFinishing());
        // The shadow activity keeps what setResult was given, which lets the test read the code
        // and result code after finishing.
        assertEquals(ScanQcWebActivity.RESULT_QR_SCANNED, shadowOf(screen).getResultCode());
        assertEquals("visitor-0042", shadowOf(screen).getResultIntent().getStringExtra(ScanQcWebActivity.QR_DATA_KEY));
    }
}
