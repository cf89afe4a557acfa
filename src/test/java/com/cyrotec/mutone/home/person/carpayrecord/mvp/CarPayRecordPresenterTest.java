package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parking payment records: the screen asks from page 0, and that first page holds the user's
 * renewals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarPayRecordPresenterTest {

    static class Screen implements CarPayRecordContract.View {
        CarPayRecordContract.Presenter presenter;
        CarPayRecordBean records;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (CarPayRecordContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void onLoadStart() { }
        @Override public void onComplete() { }
        @Override public void onSuccess(CarPayRecordBean carPayBillsBean) { records = carPayBillsBean; }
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
    public void firstPageHoldsTheRenewals() {
        Screen screen = new Screen();
        CarPayRecordApiService api = server.api(CarPayRecordApiService.class, 1001);
        CarPayRecordPresenter_Factory.create(CarPayRecordPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.loadCarPayRecord("0", "10", "1", "t1001");
        PayServer.await(() -> screen.records != null || screen.error != null);
        assertEquals(1, screen.records.getItems().size());
        assertEquals("京A12345", screen.records.getItems().get(0).getPlateNumber());
        assertFalse(screen.records.isHasNextPage());
    }
}
