package com.cyrotec.mutone.bills.itemdetails.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.home.pay.PayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bill detail: another user's bill is not found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillItemPresenterTest {

    static class Screen implements BillItemContract.BillItemContractView {
        BillItemContract.BillItemContractPresenter presenter;
        BillItemBean bill;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (BillItemContract.BillItemContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showBillItem(BillItemBean data) { bill = data; }
    }

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
        BillsApiService api = server.api(BillsApiService.class, 1001);
        BillItemPresenterFactory.create(BillItemPresenterMembersInjector.create(), () -> screen, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anotherUsersBillIsNotShown() {
        screen.presenter.loadBillItem("t1001", "90008");
        PayServer.await(() -> screen.bill != null || screen.error != null);
        assertEquals("账单不存在", screen.error.getErrMessage());
    }
}
