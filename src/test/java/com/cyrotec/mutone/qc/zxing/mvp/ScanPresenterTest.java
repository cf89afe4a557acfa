package com.cyrotec.mutone.qc.zxing.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Scanning a shop's QR code to pay: the presenter built as the Dagger component builds it, against
 * the server stand-in. A payment over the balance is refused with its sub-code, and an unknown code
 * gets the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanPresenterTest {

    static class Screen implements ScanContract.ScanView {
        ScanContract.ScanPresenter presenter;
        ScanGoodPriceResultBean price;
        LowerCaseProtocolWholeV4<?> paid;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ScanContract.ScanPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onGoodPriceResult(ScanGoodPriceResultBean bean, String code) { price = bean; }
        @Override public void onPayResult(Object object) { paid = (LowerCaseProtocolWholeV4<?>) object; }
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
        ScanPayApi api = server.api(ScanPayApi.class, userId);
        ScanPresenter_Factory.create(ScanPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    @Test
    public void paymentOverTheBalanceIsRefusedAndNothingIsTaken() {
        Screen screen = open(1002);
        screen.presenter.pay("mutone-shop-002", 100f);
        PayServer.await(() -> screen.paid != null || screen.error != null);
        assertEquals(101, screen.paid.getSubCode());
        assertEquals(88.0, ((Number) server.account(1002).get("parkBalance")).doubleValue(), 0.001);
    }

    @Test
    public void unknownCodeShowsTheServersMessage() {
        Screen screen = open(1001);
        screen.presenter.handleQrCode("mutone-shop-none");
        PayServer.await(() -> screen.price != null || screen.error != null);
        assertEquals("二维码无效", screen.error.getErrMessage());
    }
}
