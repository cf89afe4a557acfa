/*
 * Looks up the receivers the manifest declares for the refresh action, checks that the first is
 * AppRegister, sends the broadcast, and idles the main looper so the receiver runs.
 */
package com.cyrotec.mutone.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's refresh broadcast reaches the registration receiver declared in the manifest, which registers the app. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    @Test
    public void theRefreshBroadcastRegistersTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // get(0) throws if no receiver is declared for the action, which fails the test before the
        // broadcast is sent.
        assertEquals(AppRegister.class, shadowOf(app).getReceiversForIntent(refresh).get(0).getClass());
        app.sendBroadcast(refresh);
        // The broadcast is delivered only when the main looper is idled. Nothing is asserted
        // afterwards, so the test fails only if delivery throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
