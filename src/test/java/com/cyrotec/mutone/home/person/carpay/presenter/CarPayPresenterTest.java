package com.cyrotec.mutone.home.person.carpay.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paying a parking renewal from the park account: the pay password is checked first, the renewal
 * takes the money and extends the car's validity, and a renewal over the balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarPayPresenterTest {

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

        boolean answered() { return checked != null || paid != null || error != null; }
        void clear() { checked = null; paid = null; error = null; }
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

    private Map<String, Object> car(String plate) {
        for (Map<String, Object> car : server.server.store().table("pay_cars")) {
            if (plate.equals(car.get("platNumber"))) return car;
        }
        throw new AssertionError("no car " + plate);
    }

    private Screen open(int userId) {
        Screen screen = new Screen();
        CarPayApiService api = server.api(CarPayApiService.class, userId);
        CarPayPresenter_Factory.create(CarPayPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    @Test
    public void passwordIsCheckedThenTheRenewalIsPaid() {
        Screen screen = open(1001);
        screen.presenter.checkPayPassword("application/json", "23", "", "000000", "1", "t1001");
        PayServer.await(screen::answered);
        assertEquals(Integer.valueOf(1), screen.checked);

        screen.clear();
        screen.presenter.checkPayPassword("application/json", "23", "", "123456", "1", "t1001");
        PayServer.await(screen::answered);
        assertEquals(Integer.valueOf(0), screen.checked);

        car("京A12345").put("validateTime", "2030-06-30");
        screen.clear();
        screen.presenter.payCar("application/json", "t1001", "1", "京A12345", "200", "2030-06-30", "1");
        PayServer.await(screen::answered);
        assertNotNull(screen.paid);
        assertEquals(56.5, ((Number) server.account(1001).get("parkBalance")).doubleValue(), 0.001);
        assertEquals("2030-07-30", car("京A12345").get("validateTime"));
    }

    @Test
    public void renewalOverTheBalanceIsRefused() {
        Screen screen = open(1002);
        screen.presenter.payCar("application/json", "t1002", "1", "京B67890", "100", "2026-12-10", "1");
        PayServer.await(screen::answered);
        assertEquals(101, screen.error.getErrCode());
        assertEquals(88.0, ((Number) server.account(1002).get("parkBalance")).doubleValue(), 0.001);
    }
}
