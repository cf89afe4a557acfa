package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The balance and ticket records: opened for recharges (type 1) it lists only recharges, and the
 * meal records list only meals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalancePresenterTest {

    static class Screen implements BalanceContract.IView {
        BalanceContract.Presenter presenter;
        List<OrderRecordResponseBean> balance;
        List<OrderRecordResponseBean> dinner;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (BalanceContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void getBalanceSuccess(List<OrderRecordResponseBean> list) { balance = list; }
        @Override public void getDinnerSuccess(List<OrderRecordResponseBean> list) { dinner = list; }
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
    public void rechargesAndMealsAreListedApart() {
        Screen screen = new Screen();
        BalanceApiService api = server.api(BalanceApiService.class, 1001);
        BalancePresenter_Factory.create(BalancePresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.getBalance(1, 20, 1);
        PayServer.await(() -> screen.balance != null || screen.error != null);
        assertEquals(1, screen.balance.size());
        assertEquals(1, screen.balance.get(0).getTradeType());

        screen.presenter.getDinner(1, 20);
        PayServer.await(() -> screen.dinner != null || screen.error != null);
        assertEquals(3, screen.dinner.size());
        for (OrderRecordResponseBean meal : screen.dinner) {
            assertEquals(101, meal.getUsageScenarios());
        }
    }
}
