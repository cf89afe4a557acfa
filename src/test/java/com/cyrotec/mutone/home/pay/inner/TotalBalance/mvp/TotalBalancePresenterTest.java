package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The total balance screen: the park balance, the tickets and their total, then the trade records
 * newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TotalBalancePresenterTest {

    static class Screen implements TotalBalanceContract.TotalBalanceContractIView {
        TotalBalanceContract.TotalBalancePresenter presenter;
        BalanceDetailResponseBean balance;
        List<OrderRecordResponseBean> records;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (TotalBalanceContract.TotalBalancePresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showBalanceDetail(BalanceDetailResponseBean bean) { balance = bean; }
        @Override public void showOrderRecords(List<OrderRecordResponseBean> datas) { records = datas; }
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
    public void balancesAndNewestRecordsAreShown() {
        Screen screen = new Screen();
        TotalBalanceApiService api = server.api(TotalBalanceApiService.class, 1001);
        TotalBalancePresenter_Factory.create(TotalBalancePresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.queryBalanceDetail();
        PayServer.await(() -> screen.balance != null || screen.error != null);
        assertEquals(256.5f, screen.balance.getParkBalance(), 0.001f);
        assertEquals(281.5f, screen.balance.getTotalBalance(), 0.001f);

        screen.presenter.queryOrderRecords(1, 2);
        PayServer.await(() -> screen.records != null || screen.error != null);
        assertEquals(2, screen.records.size());
        assertEquals("90006", screen.records.get(0).getId());
    }
}
