/*
 * Tests the reset presenter with a stub view that records a success flag and the last error. The
 * presenter is built from its generated factory with the real API service and reaches the view
 * through setPresenter. A wrong identity number must bring the server's message, no success and an
 * unchanged stored pay password.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resetting the pay password: the pay password is cleared only for the user's own name and identity
 * number; a wrong one shows the server's message and keeps the password.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPayPwdPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Only onResetSuccess and onLoadFail record anything, and the wait below ends on whichever
     * comes first.
     */
    static class Screen implements ResetPayPwdContract.ResetPayPwdIView {
        ResetPayPwdContract.Presenter presenter;
        boolean reset;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ResetPayPwdContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String msg) { }
        @Override public void onResetSuccess() { reset = true; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        ResetPayPwdApiService api = StartTests.api(ResetPayPwdApiService.class);
        ResetPayPwdPresenterFactory.create(ResetPayPwdPresenterMembersInjector.create(), () -> screen, () -> api).get();
    }

    @Test
    public void wrongIdentityKeepsThePayPassword() throws Exception {
        // The same name as the account, but an identity number that differs in its last four
        // digits.
        screen.presenter.resetPayPwd(FTMutoneApplication.getNewToken(), "张伟", "110101199001019999");
        StartTests.waitFor(() -> screen.reset || screen.error != null);
        assertFalse(screen.reset);
        assertEquals("姓名或身份证号不正确", screen.error.getErrMessage());
        // Relies on the password being 123456 in the shared store, which is the value
        // ResetPayPwdActivityTest puts back after clearing it.
        assertEquals("123456", StartTests.server().store().table("pay_accounts").get(0).get("payPassword"));
    }
}
