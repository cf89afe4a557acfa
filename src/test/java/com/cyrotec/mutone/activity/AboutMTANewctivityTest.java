/*
 * Checks the older about screen of AboutMTANewctivity against the test server. One binding row
 * ties employee 10002 to this phone. The test taps the version row, then releases the binding
 * twice. The first release must empty the bindings table. The second release finds nothing to
 * release and fails.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The older about screen: the version check, and releasing this phone's binding so the employee can sign in on another. */
@RunWith(RobolectricTestRunner.class)
public class AboutMTANewctivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void checksTheVersionAndReleasesThePhone() throws Exception {
        // Emptying the shared table first leaves the seeded row as the only binding, so isEmpty
        // afterwards proves that this release removed it.
        List<Map<String, Object>> bindings = StartTests.server().store().table("old_bindings");
        bindings.clear();
        Map<String, Object> bound = new LinkedHashMap<>();
        bound.put("employeeid", "10002");
        bound.put("uniquecode", "this-phone");
        bindings.add(bound);
        // The release acts on the login employee id, so it must match the seeded row's 10002.
        Distributor.getInstance().setEmployeeidLogin("10002");

        AboutMTANewctivity about = Robolectric.buildActivity(AboutMTANewctivity.class).setup().get();
        about.findViewById(R.id.layout_version).performClick();
        // The version check answers asynchronously, so the toast is polled for instead of read at
        // once.
        StartTests.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        about.findViewById(R.id.layout_lock).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The confirm button sits in the dialog's own window, not in the activity's views.
        dialog.getWindow().findViewById(R.id.tv_exit).performClick();
        StartTests.waitFor(() -> "解除绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bindings.isEmpty());

        about.findViewById(R.id.layout_lock).performClick();
        dialog.getWindow().findViewById(R.id.tv_exit).performClick();
        // Three toasts are expected by now: the version message, the release success, and this
        // second release's failure.
        StartTests.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("解除绑定失败", ShadowToast.getTextOfLatestToast());
    }
}
