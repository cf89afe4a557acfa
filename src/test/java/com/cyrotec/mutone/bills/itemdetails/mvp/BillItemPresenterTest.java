/*
 * Builds the bill item presenter through its generated factory, with a plain Screen as its view
 * and the API from StartTests, then calls it directly. The view records whichever reply comes, a
 * bill or an error.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.bills.api.BillsApiService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bill detail: another user's bill is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class BillItemPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class Screen implements BillItemContract.BillItemContractView {
        BillItemContract.BillItemContractPresenter presenter;
        BillItemBean bill;
        ErrorBean error;

        /**
         * The presenter arrives as Object, so it is cast to the contract type the test calls.
         */
        @Override public void setPresenter(Object presenter) { this.presenter = (BillItemContract.BillItemContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showBillItem(BillItemBean data) { bill = data; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        BillsApiService api = StartTests.api(BillsApiService.class);
        // get() builds the presenter, which reaches Screen through setPresenter. The test keeps no
        // other reference.
        BillItemPresenterFactory.create(BillItemPresenterMembersInjector.create(), () -> screen, () -> api).get();
    }

    @Test
    public void anotherUsersBillIsNotShown() throws Exception {
        // The token comes from the application after signIn. The bill number belongs to another
        // user, so the expected reply is the not-found error and no bill.
        screen.presenter.loadBillItem(FTMutoneApplication.getNewToken(), "90008");
        // Waiting on either field means the wait ends whichever callback the presenter uses.
        StartTests.waitFor(() -> screen.bill != null || screen.error != null);
        assertEquals("账单不存在", screen.error.getErrMessage());
    }
}
