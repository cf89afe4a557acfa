package com.cyrotec.mutone.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdApiService;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentFactory;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentMembersInjector;
import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangeContract;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter_Factory;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter_MembersInjector;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Changing the login and the pay password, and the user's own details, against the server stand-in: a wrong old
 * password or a malformed address is refused with the server's message, a right one is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordsAndDetailsTest {

    static class PasswordScreen implements ChangePayPwdContract.ChangePayPwdView {
        ChangePayPwdContract.ChangePayPwdPresenter presenter;
        String done;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ChangePayPwdContract.ChangePayPwdPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onLoginPwdChanged(String msg) { done = msg; }
        @Override public void onModifySuccess(String message) { done = message; }

        void clear() { done = null; error = null; }
    }

    static class DetailScreen implements UserChangeContract.View2 {
        UserChangeContract.Presenter presenter;
        String done;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (UserChangeContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onSubmitSuccess(String description) { done = description; }
    }

    private PayServer server;

    @Before
    public void setUp() {
        server = new PayServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Map<String, Object> user(int id) {
        for (Map<String, Object> u : server.server.store().table("users")) {
            if (String.valueOf(id).equals(String.valueOf(u.get("id")))) return u;
        }
        throw new AssertionError();
    }

    private PasswordScreen passwordScreen() {
        PasswordScreen screen = new PasswordScreen();
        ChangePwdApiService api = server.api(ChangePwdApiService.class, 1001);
        ChangePwdPresentFactory.create(ChangePwdPresentMembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    private void await(PasswordScreen screen) {
        PayServer.await(() -> screen.done != null || screen.error != null);
    }

    @Test
    public void loginPasswordNeedsTheOldOne() {
        PasswordScreen screen = passwordScreen();
        screen.presenter.changeLoginPwd("000000", "654321");
        await(screen);
        assertEquals("原密码错误", screen.error.getErrMessage());
        assertEquals("123456", user(1001).get("password"));

        screen.clear();
        screen.presenter.changeLoginPwd("123456", "654321");
        await(screen);
        assertNull(screen.error);
        assertEquals("654321", user(1001).get("password"));
    }

    @Test
    public void payPasswordIsSetOnceThenChangedWithTheOldOne() {
        server.account(1001).remove("payPassword");
        PasswordScreen screen = passwordScreen();
        screen.presenter.modifyPayPwd("t1001", "1", "112233", "-1");
        await(screen);
        assertNotNull(screen.done);
        assertEquals("112233", server.account(1001).get("payPassword"));

        screen.clear();
        screen.presenter.modifyPayPwd("t1001", "2", "445566", "-1");
        await(screen);
        assertEquals("原支付密码错误", screen.error.getErrMessage());

        screen.clear();
        screen.presenter.modifyPayPwd("t1001", "3", "44556a", "112233");
        await(screen);
        assertNotNull(screen.error);
        assertEquals("112233", server.account(1001).get("payPassword"));
    }

    @Test
    public void detailsAreCheckedThenStored() {
        DetailScreen screen = new DetailScreen();
        UserChangeApiService api = server.api(UserChangeApiService.class, 1001);
        UserChangePresenter_Factory.create(UserChangePresenter_MembersInjector.create(), () -> screen, () -> api).get();

        HashMap<String, String> params = new HashMap<>();
        params.put("GradeCode", "10001");
        params.put("email", "zhang@mutone.example");
        params.put("email2", "not-an-address");
        screen.presenter.submit("t1001", params);
        PayServer.await(() -> screen.done != null || screen.error != null);
        assertNotNull(screen.error);
        assertEquals("zhangwei@mutone.example", user(1001).get("email"));

        screen.error = null;
        params.put("email2", "");
        screen.presenter.submit("t1001", params);
        PayServer.await(() -> screen.done != null || screen.error != null);
        assertNull(screen.error);
        assertEquals("zhang@mutone.example", user(1001).get("email"));
        assertTrue(String.valueOf(user(1001).get("email2")).isEmpty());
    }
}
