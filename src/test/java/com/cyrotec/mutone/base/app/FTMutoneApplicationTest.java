/*
 * Checks FTMutoneApplication's static accessors against values put into its
 * SharedPreferencesUtils, and its token refresh through BackService against the shared test
 * server. Before each test the BackService instance field is cleared and isRefreshToken is reset,
 * so one test's service and flag do not reach the next. The refresh test polls the stored token
 * until it changes twice: first from "0" after a login, then from that token after a refresh. It
 * then checks the server's tokens table.
 */
package com.cyrotec.mutone.base.app;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.service.BackService;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FTMutoneApplicationTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /** BackService keeps the Application it was made with; Robolectric makes a new one for each test. */
    @Before
    public void forgetTheLastTestsBackService() throws Exception {
        // The field is private and static, hence reflection, and set with a null target.
        Field instance = BackService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FTMutoneApplication.isRefreshToken = false;
    }

    /**
     * Scans the server's tokens table for that token; a token that was retired is expected to be
     * gone from it.
     */
    private static boolean issued(String token) {
        for (Map<String, Object> row : StartTests.server().store().table("tokens")) {
            if (token.equals(row.get("token"))) return true;
        }
        return false;
    }

    private static SharedPreferencesUtils prefs() {
        return FTMutoneApplication.getInstance().getSharedPreferencesUtils();
    }

    @Test
    public void withNothingStoredThereIsNoTokenAndNoBaseInfo() {
        // "0" is what getNewToken returns when no token is stored.
        assertEquals("0", FTMutoneApplication.getNewToken());
        assertNull(FTMutoneApplication.getBaseInfo());
    }

    @Test
    public void theStoredBaseInfoIsHandedOutAsTheBean() {
        // The JSON is stored as it stands under the key base_infl; getBaseInfo parses it into the
        // bean, the nested appMenu list included.
        prefs().putDefault("base_infl", "{\"userId\":1001,\"name\":\"张伟\",\"appMenu\":[{\"uniqueCode\":\"Attendance\",\"name\":\"考勤\"}]}");

        BaseInfoBean info = FTMutoneApplication.getBaseInfo();
        assertEquals("张伟", info.getName());
        assertEquals("Attendance", info.getAppMenu().get(0).getUniqueCode());
    }

    @Test
    public void anOfflineBackRefreshesTheTokenWithTheStoredRefreshToken() throws Exception {
        prefs().putDefault("login_id", "10001");
        prefs().putDefault("login_pass", "123456");
        prefs().putDefault("login_company", "MT001");
        // a first login (expired refresh token): BackService logs in again with the stored password
        prefs().putDefault("refresh_token", "expired");
        FTMutoneApplication.getInstance().startBackService("service.action.offline_back", null);
        // waitFor returns the first non-null value, so the lambda yields null, meaning not yet,
        // while the token still reads "0".
        final String first = waitFor(() -> "0".equals(FTMutoneApplication.getNewToken()) ? null : FTMutoneApplication.getNewToken());

        // then a refresh with the refresh token the server issued
        FTMutoneApplication.getInstance().startBackService("service.action.offline_back", null);
        // Waits for a token different from first, which is the one the refresh issued.
        String refreshed = waitFor(() -> first.equals(FTMutoneApplication.getNewToken()) ? null : FTMutoneApplication.getNewToken());
        assertNotEquals(first, refreshed);
        // a refresh (not a second login) retires the pair it replaces
        assertFalse(issued(first));
        // The flag is polled until it clears, since the service may still be finishing after the
        // token has changed.
        waitFor(() -> !FTMutoneApplication.isRefreshToken);
        assertFalse(FTMutoneApplication.isRefreshToken);
    }
}
