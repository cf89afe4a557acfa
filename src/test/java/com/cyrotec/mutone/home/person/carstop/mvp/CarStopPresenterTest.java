package com.cyrotec.mutone.home.person.carstop.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.core.Persister;

/**
 * Parking renewal: a car is found by its plate, the renewal order is created, and an order that the
 * payment provider has not reported paid is not taken as paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarStopPresenterTest {

    static class Screen implements CarStopContract.CarStopView {
        CarStopContract.CarStopPresenter presenter;
        QueryCarBean car;
        OrderBean order;
        String paid;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (CarStopContract.CarStopPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onCarQueried(QueryCarBean queryCarBean) { car = queryCarBean; }
        @Override public void onOrderCreated(OrderBean orderBean) { order = orderBean; }
        @Override public void onPaySuccess(String chargeGuid) { paid = chargeGuid; }
        @Override public void sendWeChatPay(PayReq request) { }

        boolean answered() { return car != null || order != null || paid != null || error != null; }
        void clear() { car = null; order = null; paid = null; error = null; }
    }

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
        CarStopApiService api = server.api(CarStopApiService.class, 1001);
        ThirdPaymentApiService third = server.api(ThirdPaymentApiService.class, 1001);
        CarStopPresenter_Factory.create(CarStopPresenter_MembersInjector.create(), () -> screen, () -> api, () -> third,
                RequestWeiXinBean::new, Persister::new, PayReq::new).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void carIsFoundAndItsUnpaidOrderIsNotTakenAsPaid() {
        screen.presenter.queryCar("t1001", "1", "京a12345");
        PayServer.await(screen::answered);
        assertEquals("京A12345", screen.car.getPlatNumber());

        screen.clear();
        screen.presenter.createOrder("t1001", "1", "京A12345", "300", "2027-01-01", "1", "1");
        PayServer.await(screen::answered);
        String guid = screen.order.getChargeGuid();

        screen.clear();
        screen.presenter.queryPayResult("t1001", "1", guid, "application/json");
        PayServer.await(screen::answered);
        assertNull(screen.paid);
        assertEquals("订单未支付", screen.error.getErrMessage());
    }
}
