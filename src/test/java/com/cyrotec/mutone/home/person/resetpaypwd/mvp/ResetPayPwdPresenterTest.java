package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Resetting the pay password: the pay password is cleared only for the user's own name and identity
 * number; a wrong one shows the server's message and keeps the password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPayPwdPresenterTest {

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

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
        ResetPayPwdApiService api = server.api(ResetPayPwdApiService.class, 1001);
        ResetPayPwdPresenterFactory.create(ResetPayPwdPresenterMembersInjector.create(), () -> screen, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wrongIdentityKeepsThePayPassword() {
        screen.presenter.resetPayPwd("t1001", "张伟", "110101199001019999");
        PayServer.await(() -> screen.reset || screen.error != null);
        assertFalse(screen.reset);
        assertEquals("姓名或身份证号不正确", screen.error.getErrMessage());
        assertEquals("123456", server.account(1001).get("payPassword"));
    }
}
