package com.cyrotec.mutone.qc.no_limit.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The no-limit payment: the shop behind the code is shown and the amount typed in is paid from the
 * park balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoLimitPresenterTest {

    static class Screen implements NoLimitContract.NoLimitView {
        NoLimitContract.Presenter presenter;
        LimitBean shop;
        Boolean paid;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (NoLimitContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showLimitInfo(LimitBean limitBean) { shop = limitBean; }
        @Override public void showPaySuccess(Boolean isSuccess) { paid = isSuccess; }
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

    @Test
    public void shopIsShownAndTheAmountIsPaid() {
        Screen screen = new Screen();
        ScanPayApi api = server.api(ScanPayApi.class, 1001);
        NoLimitPresenter_Factory.create(NoLimitPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.loadLimitInfo("t1001", "13", "");
        PayServer.await(() -> screen.shop != null || screen.error != null);
        assertEquals("园区超市", screen.shop.getParkName());

        screen.presenter.payLimit("t1001", "13", screen.shop.getCostCommname(), "6.5");
        PayServer.await(() -> screen.paid != null || screen.error != null);
        assertTrue(screen.paid);
        assertEquals(250.0, ((Number) server.account(1001).get("parkBalance")).doubleValue(), 0.001);
    }
}
