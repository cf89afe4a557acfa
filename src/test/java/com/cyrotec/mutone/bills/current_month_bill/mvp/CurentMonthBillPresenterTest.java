package com.cyrotec.mutone.bills.current_month_bill.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.home.pay.PayServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The month bill: the month's consumptions summed by shop, cash and tickets apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurentMonthBillPresenterTest {

    static class Screen implements CurentMonthContract.View {
        CurentMonthContract.Presenter presenter;
        MonthBillBean bill;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (CurentMonthContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMonthBill(MonthBillBean datas) { bill = datas; }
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

    private void trade(String shop, double cash, double tickets, String payTime) {
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("id", shop + payTime);
        trade.put("userId", 1001);
        trade.put("tradeType", 2);
        trade.put("shopName", shop);
        trade.put("totalMoney", cash);
        trade.put("ticketMoney", tickets);
        trade.put("payTime", payTime);
        server.server.store().table("pay_trades").add(trade);
    }

    @Test
    public void monthIsSummedByShop() {
        trade("食堂", 10, 5, "2025-03-02 12:00:00");
        trade("食堂", 2.5, 0, "2025-03-20 12:00:00");
        trade("超市", 8, 0, "2025-03-31 23:59:59");
        trade("超市", 100, 0, "2025-04-01 00:00:00");
        Screen screen = new Screen();
        BillsApiService api = server.api(BillsApiService.class, 1001);
        CurrentMonthBillPresenterFactory.create(CurrentMonthBillPresenterMembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.getMonthBill(2025, 3);
        PayServer.await(() -> screen.bill != null || screen.error != null);
        assertEquals(20.5f, screen.bill.getTotalCashAmount(), 0.001f);
        assertEquals(5f, screen.bill.getTotalTicketAmount(), 0.001f);
        assertEquals(2, screen.bill.getList().size());
        for (MonthBillBean.ShopListBean shop : screen.bill.getList()) {
            assertEquals("食堂".equals(shop.getShopName()) ? 12.5f : 8f, shop.getCashAmount(), 0.001f);
        }
    }
}
