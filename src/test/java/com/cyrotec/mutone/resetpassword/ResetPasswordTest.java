package com.cyrotec.mutone.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiService;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentFactory;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentMembersInjector;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The forgotten password, step by step against the server stand-in: the employee's masked phone number, a
 * verification code, and the new password, which only the code that was sent lets through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordTest {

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

    private PayServer server;
    private Steps steps;

    @Before
    public void setUp() {
        server = new PayServer();
        steps = new Steps();
        ResetPasswordApiService api = server.api(ResetPasswordApiService.class, 0);
        ResetPasswordPresentFactory.create(ResetPasswordPresentMembersInjector.create(), () -> steps, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onlyTheSentCodeResetsThePassword() {
        steps.presenter.getPhoneNumber("10001", "MT001");
        PayServer.await(() -> steps.phone != null || steps.error != null);
        assertEquals("138****0001", steps.phone);

        steps.presenter.getVaiCode("10001", "MT001");
        PayServer.await(() -> steps.code != null || steps.error != null);
        String code = steps.code.getValiCode();
        assertNotNull(code);

        String wrong = code.equals("000000") ? "111111" : "000000";
        steps.presenter.resetPassword("10001", wrong, "888888", "MT001");
        PayServer.await(() -> steps.error != null);
        assertEquals("验证码错误", steps.error.getErrMessage());

        steps.error = null;
        steps.presenter.resetPassword("10001", code, "888888", "MT001");
        PayServer.await(() -> steps.reset != null || steps.error != null);
        assertNotNull(steps.reset);
        for (Map<String, Object> user : server.server.store().table("users")) {
            if ("10001".equals(user.get("employeeCode"))) assertEquals("888888", user.get("password"));
        }
    }

    @Test
    public void unknownEmployeeHasNoPhone() {
        steps.presenter.getPhoneNumber("99999", "");
        PayServer.await(() -> steps.error != null);
        assertEquals(404, steps.error.getErrCode());
    }
}
