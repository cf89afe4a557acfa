/*
 * Builds the balance presenter through its generated factory with a recording Screen and an API
 * service from StartTests, after signing in before each test. The presenter hands itself to the
 * view through setPresenter, and the test calls it via screen.presenter. Each request is awaited
 * by polling until the matching list or an error is recorded, then the rows' trade type or usage
 * scenario is checked.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The balance and ticket records: opened for recharges (type 1) it lists only recharges, and the
 * meal records list only meals.
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Keeps the presenter it is given and the last result of each request; the loading callbacks
     * do nothing.
     */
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

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void rechargesAndMealsAreListedApart() throws Exception {
        Screen screen = new Screen();
        BalanceApiService api = StartTests.api(BalanceApiService.class);
        // get() is called only for its effect: screen.presenter stays null unless the presenter
        // calls setPresenter while being built.
        BalancePresenter_Factory.create(BalancePresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.getBalance(1, 20, 1);
        // Stopping on an error too means a failed request ends the wait early and the size check
        // then fails.
        StartTests.waitFor(() -> screen.balance != null || screen.error != null);
        assertEquals(1, screen.balance.size());
        // The single row's trade type must be 1, the type requested.
        assertEquals(1, screen.balance.get(0).getTradeType());

        screen.presenter.getDinner(1, 20);
        StartTests.waitFor(() -> screen.dinner != null || screen.error != null);
        assertEquals(1, screen.dinner.size());
        for (OrderRecordResponseBean meal : screen.dinner) {
            // Every meal row must have usage scenario 101; the loop checks each row although only
            // one is expected.
            assertEquals(101, meal.getUsageScenarios());
        }
    }
}
