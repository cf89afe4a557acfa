/*
 * Builds the car pay presenter through its generated factory in its own package, with a Screen
 * view that records a password check, a payment or an error. answered() is the wait condition, so
 * the test ends on any outcome and then checks which one came. A renewal of 100 against a park
 * balance of 88.0 must be refused, leaving that balance unchanged in the second pay_accounts row.
 */
package com.cyrotec.mutone.home.person.carpay.presenter;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a parking renewal from the park account: a renewal over the balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPayPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Each callback fills one field, and clear empties all three.
     */
    static class Screen implements CarPayContract.CarPayContractView {
        CarPayContract.CarPayContractPresenter presenter;
        Integer checked;
        String paid;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (CarPayContract.CarPayContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showWaitDialog() { }
        @Override public void dismissWaitDialog() { }
        @Override public void onPaySuccess(String title) { paid = title; }
        @Override public void onPasswordChecked(Integer code) { checked = code; }

        /**
         * True once any callback has fired, so the wait ends on success and on failure alike.
         */
        boolean answered() { return checked != null || paid != null || error != null; }
        void clear() { checked = null; paid = null; error = null; }
    }

    /**
     * Signs in before building the presenter, so getNewToken at call time gives employee 10002's
     * token.
     */
    private Screen open() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        Screen screen = new Screen();
        CarPayApiService api = StartTests.api(CarPayApiService.class);
        CarPayPresenter_Factory.create(CarPayPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    @Test
    public void renewalOverTheBalanceIsRefused() throws Exception {
        Screen screen = open();
        // The amount "100" is above the park balance of 88.0, so the payment must fail.
        screen.presenter.payCar("application/json", FTMutoneApplication.getNewToken(), "1", "京B67890", "100", "2026-12-10", "1");
        StartTests.waitFor(screen::answered);
        // The refusal must come back with error code 101.
        assertEquals(101, screen.error.getErrCode());
        // The failed payment must leave the park balance at 88.0.
        assertEquals(88.0, ((Number) StartTests.server().store().table("pay_accounts").get(1).get("parkBalance")).doubleValue(), 0.001);
    }
}
