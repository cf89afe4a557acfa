/*
 * Drives the reset-password presenter directly. A recording view implements the contract, and the
 * generated factory builds the presenter with the API service aimed at the local server. The
 * presenter reaches the view through setPresenter. Tests call getPhoneNumber, getVaiCode and
 * resetPassword in the order the screens would, then wait on the fields those calls fill.
 */
package com.cyrotec.mutone.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiService;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentFactory;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentMembersInjector;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgotten password against the server stand-in: a code other than the one sent resets nothing, and an
 * unknown employee has no phone to send it to.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Keeps the last value from each callback. Nothing is reset between steps, so every wait names
     * the field its step fills, plus error.
     */
    static class Steps implements ResetPasswordContract.GetVaiCodeView {
        ResetPasswordContract.Presenter presenter;
        String phone;
        VaiCodeBean code;
        String reset;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ResetPasswordContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void navigateToVaiCode(String phoneNumber) { phone = phoneNumber; }
        @Override public void startCountDown(VaiCodeBean bean) { code = bean; }
        @Override public void onResetSuccess(String result) { reset = result; }
    }

    private Steps steps;

    @Before
    public void setUp() {
        steps = new Steps();
        ResetPasswordApiService api = StartTests.api(ResetPasswordApiService.class);
        ResetPasswordPresentFactory.create(ResetPasswordPresentMembersInjector.create(), () -> steps, () -> api).get();
    }

    @Test
    public void aWrongCodeDoesNotResetThePassword() throws Exception {
        steps.presenter.getPhoneNumber("10001", "MT001");
        // Waiting on error as well lets a failed call end the wait, and the assert then shows what
        // went wrong.
        StartTests.waitFor(() -> steps.phone != null || steps.error != null);
        assertEquals("138****0001", steps.phone);

        steps.presenter.getVaiCode("10001", "MT001");
        StartTests.waitFor(() -> steps.code != null || steps.error != null);
        // The code the server sent is taken from the callback's bean so that a different one can
        // be built below.
        String code = steps.code.getValiCode();
        assertNotNull(code);

        // Picks a six-digit code sure to differ from the real one: if the server sent 000000, then
        // 111111 is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        steps.presenter.resetPassword("10001", wrong, "888888", "MT001");
        // A mismatched code comes back through onLoadFail carrying the server's message.
        StartTests.waitFor(() -> steps.error != null);
        assertEquals("验证码错误", steps.error.getErrMessage());
    }

    @Test
    public void unknownEmployeeHasNoPhone() throws Exception {
        // An employee code the server does not know, with an empty company id; the failure must
        // carry 404 as its error code.
        steps.presenter.getPhoneNumber("99999", "");
        StartTests.waitFor(() -> steps.error != null);
        assertEquals(404, steps.error.getErrCode());
    }
}
