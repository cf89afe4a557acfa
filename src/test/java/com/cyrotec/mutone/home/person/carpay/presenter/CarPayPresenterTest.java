package com.cyrotec.mutone.home.person.carpay.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paying a parking renewal from the park account: a renewal over the balance is refused.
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

    private Screen open(int userId) {
        Screen screen = new Screen();
        CarPayApiService api = server.api(CarPayApiService.class, userId);
        CarPayPresenter_Factory.create(CarPayPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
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
