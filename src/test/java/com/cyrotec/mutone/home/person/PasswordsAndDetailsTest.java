/*
 * Changes the login password, the pay password and the user's details, each through a presenter
 * built from its generated factory with a recording view. Each view keeps either a success message
 * in done or the ErrorBean, and the waits poll for either. After a refusal the test reads the
 * server's store directly to prove nothing was written. Each test signs in as employee 10001,
 * whose store row has id 1001.
 */
package com.cyrotec.mutone.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the login and the pay password, and the user's own details, against the server stand-in: a wrong old
 * password or a malformed address is refused with the server's message; a pay password is set once.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordsAndDetailsTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Serves both the login-password and pay-password flows: either success message lands in done.
     */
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

        /**
         * Must run between two requests on one screen, because await returns as soon as either
         * field is already set.
         */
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

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    /**
     * Compares ids as strings, so a stored Integer, Long or String 1001 all match id 1001. If no
     * row matches it throws AssertionError.
     */
    private Map<String, Object> user(int id) {
        for (Map<String, Object> u : StartTests.server().store().table("users")) {
            if (String.valueOf(id).equals(String.valueOf(u.get("id")))) return u;
        }
        throw new AssertionError();
    }

    private PasswordScreen passwordScreen() {
        PasswordScreen screen = new PasswordScreen();
        ChangePwdApiService api = StartTests.api(ChangePwdApiService.class);
        // The instance get() returns is not kept; the test reaches it through the view's presenter
        // field.
        ChangePwdPresentFactory.create(ChangePwdPresentMembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    private void await(PasswordScreen screen) throws Exception {
        StartTests.waitFor(() -> screen.done != null || screen.error != null);
    }

    @Test
    public void loginPasswordNeedsTheOldOne() throws Exception {
        PasswordScreen screen = passwordScreen();
        // The old password given is not the one used to sign in, so the server must refuse the
        // change.
        screen.presenter.changeLoginPwd("000000", "654321");
        await(screen);
        assertEquals("原密码错误", screen.error.getErrMessage());
        // After the refusal the stored login password must still be the sign-in one.
        assertEquals("123456", user(1001).get("password"));
    }

    @Test
    public void payPasswordIsSetOnceThenChangedWithTheOldOne() throws Exception {
        // Removing the key from the first pay_accounts row puts that account in its not-yet-set
        // state.
        StartTests.server().store().table("pay_accounts").get(0).remove("payPassword");
        PasswordScreen screen = passwordScreen();
        // With no pay password stored, the first request sets one, checked both in done and in the
        // stored row.
        screen.presenter.modifyPayPwd(FTMutoneApplication.getNewToken(), "1", "112233", "-1");
        await(screen);
        assertNotNull(screen.done);
        assertEquals("112233", StartTests.server().store().table("pay_accounts").get(0).get("payPassword"));

        screen.clear();
        // The same "-1" old value is refused now that a pay password exists.
        screen.presenter.modifyPayPwd(FTMutoneApplication.getNewToken(), "2", "445566", "-1");
        await(screen);
        assertEquals("原支付密码错误", screen.error.getErrMessage());

        screen.clear();
        // The correct old password is given, but a new one containing a letter is still refused.
        screen.presenter.modifyPayPwd(FTMutoneApplication.getNewToken(), "3", "44556a", "112233");
        await(screen);
        assertNotNull(screen.error);
        // The refused request must not touch the stored pay password.
        assertEquals("112233", StartTests.server().store().table("pay_accounts").get(0).get("payPassword"));
    }

    @Test
    public void detailsAreChecked() throws Exception {
        DetailScreen screen = new DetailScreen();
        UserChangeApiService api = StartTests.api(UserChangeApiService.class);
        UserChangePresenter_Factory.create(UserChangePresenter_MembersInjector.create(), () -> screen, () -> api).get();

        // One field is a valid address and the other is malformed; the whole submit must fail.
        HashMap<String, String> params = new HashMap<>();
        params.put("GradeCode", "10001");
        params.put("email", "zhang@mutone.example");
        params.put("email2", "not-an-address");
        screen.presenter.submit(FTMutoneApplication.getNewToken(), params);
        StartTests.waitFor(() -> screen.done != null || screen.error != null);
        assertNotNull(screen.error);
        // The stored email stays at its earlier value, not the valid one sent, so nothing from the
        // request is saved.
        assertEquals("zhangwei@mutone.example", user(1001).get("email"));
    }
}
