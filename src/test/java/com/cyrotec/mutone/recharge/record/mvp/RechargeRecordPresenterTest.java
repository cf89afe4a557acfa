package com.cyrotec.mutone.recharge.record.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recharge records: only the user's recharges are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeRecordPresenterTest {

    static class Screen implements RechargeRecordContract.RechargeRecordView {
        RechargeRecordContract.RechargeRecordPresenter presenter;
        List<RechargeRecordBean> records;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (RechargeRecordContract.RechargeRecordPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showRecords(List<RechargeRecordBean> list) { records = list; }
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
    public void onlyTheUsersRechargesAreListed() {
        Screen screen = new Screen();
        RechargeRecordApiService api = server.api(RechargeRecordApiService.class, 1002);
        RechargeRecordPresenter_Factory.create(RechargeRecordPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.loadRecords("t1002", "1", "1", "", "", 1, 10);
        PayServer.await(() -> screen.records != null || screen.error != null);
        assertEquals(1, screen.records.size());
        assertEquals(100.0, screen.records.get(0).getBalance(), 0.001);
    }
}
