/*
 * Seeds the server's pay_trades table with three trades around a year boundary before each test.
 * It then asks the presenter for month totals and for one month's trade list, reading the replies
 * from the Screen view. clear must run before each request, or a wait would end on the previous
 * reply.
 */
package com.cyrotec.mutone.bills.mvp;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The month of the bills screen: the presenter asks for the trades from the first day of the month
 * to the first day of the next one, so December ends at the next year's January and a one-digit
 * month is padded.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class Screen implements BillsContract.IView {
        BillsContract.Presenter presenter;
        BillsMonthMoneyResponseBean money;
        List<OrderRecordResponseBean> bills;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (BillsContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void getBillsData(List<OrderRecordResponseBean> response) { bills = response; }
        @Override public void getMonthMoneySuccess(BillsMonthMoneyResponseBean money) { this.money = money; }

        void clear() { money = null; bills = null; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // 2024-12-31 20:00 falls in December 2024 only. 2025-01-01 08:00 falls in January 2025.
        // 2025-02-01 08:00 lies after a January range that ends at the first day of February.
        trade("2024-12-31 20:00:00", 10.0);
        trade("2025-01-01 08:00:00", 7.0);
        trade("2025-02-01 08:00:00", 3.0);
        screen = new Screen();
        BillsApiService api = StartTests.api(BillsApiService.class);
        BillsPresenter_Factory.create(BillsPresenter_MembersInjector.create(), () -> screen, () -> api).get();
    }

    private void trade(String payTime, double money) {
        Map<String, Object> trade = new LinkedHashMap<>();
        // The pay time doubles as the id, which keeps the three seeded rows distinct.
        trade.put("id", payTime);
        trade.put("userId", 1001);
        trade.put("tradeType", 2);
        trade.put("shopName", "园区便利店");
        trade.put("totalMoney", money);
        trade.put("payTime", payTime);
        StartTests.server().store().table("pay_trades").add(trade);
    }

    /**
     * Clears the view, requests one month's total, waits for money or error, and returns the cost
     * from the money reply.
     */
    private float monthMoney(String year, String month) throws Exception {
        screen.clear();
        screen.presenter.getMonthMoney(year, month);
        StartTests.waitFor(() -> screen.money != null || screen.error != null);
        return screen.money.getCostMoney();
    }

    @Test
    public void decemberEndsWithTheYearAndJanuaryIsPadded() throws Exception {
        // December 2024 gives 10.0. Its range ends at 2025-01-01, so the 7.0 trade later that day
        // is left out.
        assertEquals(10.0f, monthMoney("2024", "12"), 0.001f);
        // The month is passed unpadded as "1". Only the 7.0 trade counts, which shows that January
        // is read as 2025-01 and that February's trade is excluded.
        assertEquals(7.0f, monthMoney("2025", "1"), 0.001f);

        screen.clear();
        screen.presenter.getRefreshDate("2025", "1", "1");
        StartTests.waitFor(() -> screen.bills != null || screen.error != null);
        // One trade, the 7.0 one, is listed for January.
        assertEquals(1, screen.bills.size());
        assertEquals(7.0f, screen.bills.get(0).getTotalMoney(), 0.001f);
    }
}
