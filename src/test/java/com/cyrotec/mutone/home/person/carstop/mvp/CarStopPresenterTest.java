/*
 * Tests the parking renewal presenter without an activity: a stub view records each callback, and
 * the presenter is built from its generated factory with real API services pointed at the test
 * server. The test creates an order and takes its charge id, then asks for that order's pay
 * result, which must come back as an error rather than as a payment.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/**
 * Parking renewal: the renewal order is created, and an order that the
 * payment provider has not reported paid is not taken as paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CarStopPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Stands in for the screen: each result callback keeps its argument, while the loading calls
     * and the pay request hand-off do nothing.
     */
    static class Screen implements CarStopContract.CarStopView {
        CarStopContract.CarStopPresenter presenter;
        QueryCarBean car;
        OrderBean order;
        String paid;
        ErrorBean error;

        /**
         * The presenter can only be reached through this field, which is filled when the presenter
         * registers itself with its view.
         */
        @Override public void setPresenter(Object presenter) { this.presenter = (CarStopContract.CarStopPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onCarQueried(QueryCarBean queryCarBean) { car = queryCarBean; }
        @Override public void onOrderCreated(OrderBean orderBean) { order = orderBean; }
        @Override public void onPaySuccess(String chargeGuid) { paid = chargeGuid; }
        @Override public void sendWeChatPay(PayReq request) { }

        /**
         * True once any of the four result callbacks has run, so a wait on it ends on success and
         * on failure alike.
         */
        boolean answered() { return car != null || order != null || paid != null || error != null; }
        /**
         * Must run between two calls, or the wait for the second call would end at once on what
         * the first call left behind.
         */
        void clear() { car = null; order = null; paid = null; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        CarStopApiService api = StartTests.api(CarStopApiService.class);
        ThirdPaymentApiService third = StartTests.api(ThirdPaymentApiService.class);
        // The providers supply the view, both API services and fresh instances of the pay request
        // bean, the XML persister and the pay request; the returned presenter is dropped, since
        // setPresenter has already stored it.
        CarStopPresenter_Factory.create(CarStopPresenter_MembersInjector.create(), () -> screen, () -> api, () -> third,
                RequestWeiXinBean::new, Persister::new, PayReq::new).get();
    }

    @Test
    public void anUnpaidOrderIsNotTakenAsPaid() throws Exception {
        screen.presenter.createOrder(FTMutoneApplication.getNewToken(), "1", "京A12345", "300", "2027-01-01", "1", "1");
        StartTests.waitFor(screen::answered);
        // If creation failed, order is null here and the error field holds the reason.
        String guid = screen.order.getChargeGuid();

        screen.clear();
        screen.presenter.queryPayResult(FTMutoneApplication.getNewToken(), "1", guid, "application/json");
        StartTests.waitFor(screen::answered);
        // Not paid means no success callback, and the server's not-paid message arriving through
        // onLoadFail.
        assertNull(screen.paid);
        assertEquals("订单未支付", screen.error.getErrMessage());
    }
}
