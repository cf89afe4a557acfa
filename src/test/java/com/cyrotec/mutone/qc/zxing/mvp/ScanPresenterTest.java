/*
 * Builds the scan presenter through its Dagger-generated factory, using a recording Screen and the
 * ScanPayApi from StartTests, after signing in. Each test calls the presenter and waits until
 * either the success field or the error field is set. A payment larger than the balance comes back
 * through onPayResult with sub-code 101, and the stored balance stays at 88.0. An unknown code
 * comes back through onLoadFail with the server's message.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scanning a shop's QR code to pay: the presenter built as the Dagger component builds it, against
 * the server stand-in. A payment over the balance is refused with its sub-code, and an unknown code
 * gets the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Records the last value each callback delivers; only non-null fields tell the tests that an
     * answer arrived.
     */
    static class Screen implements ScanContract.ScanView {
        ScanContract.ScanPresenter presenter;
        ScanGoodPriceResultBean price;
        LowerCaseProtocolWholeV4<?> paid;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ScanContract.ScanPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onGoodPriceResult(ScanGoodPriceResultBean bean, String code) { price = bean; }
        @Override public void onPayResult(Object object) { paid = (LowerCaseProtocolWholeV4<?>) object; }
    }

    /**
     * Signs in first, so the service from StartTests.api carries that user's session. The
     * presenter registers itself with the screen through setPresenter when the factory's get()
     * constructs it.
     */
    private Screen open(String user, String password) throws Exception {
        StartTests.signIn("MT001", user, password);
        Screen screen = new Screen();
        ScanPayApi api = StartTests.api(ScanPayApi.class);
        ScanPresenter_Factory.create(ScanPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    @Test
    public void paymentOverTheBalanceIsRefusedAndNothingIsTaken() throws Exception {
        Screen screen = open("10002", "654321");
        // 100 is more than the 88.0 park balance, so the payment cannot go through.
        screen.presenter.pay("mutone-shop-002", 100f);
        StartTests.waitFor(() -> screen.paid != null || screen.error != null);
        // The refusal is a normal reply with sub-code 101, not an onLoadFail, so paid is set and
        // error stays null.
        assertEquals(101, screen.paid.getSubCode());
        // The unchanged 88.0 shows that the refused payment took nothing from the account.
        assertEquals(88.0, ((Number) StartTests.server().store().table("pay_accounts").get(1).get("parkBalance")).doubleValue(), 0.001);
    }

    @Test
    public void unknownCodeShowsTheServersMessage() throws Exception {
        Screen screen = open("10001", "123456");
        // A code the server does not know fails in the lookup step, before any price or payment.
        screen.presenter.handleQrCode("mutone-shop-none");
        StartTests.waitFor(() -> screen.price != null || screen.error != null);
        assertEquals("二维码无效", screen.error.getErrMessage());
    }
}
