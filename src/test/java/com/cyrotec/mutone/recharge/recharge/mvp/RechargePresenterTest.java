/*
 * Exercises the recharge presenter with no Android screen. A hand-written view records every
 * callback, and the generated factory builds the presenter with the real API services aimed at the
 * local server. The presenter reaches the view through setPresenter, since nothing else fills
 * screen.presenter. Each test calls a presenter method, waits until any callback arrives, then
 * checks what came back and what the server's store holds. The order of calls matters: createOrder
 * must answer before queryResult or requestWeChatPay can be given its guid or order.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/**
 * Recharging the park account: the order is created on the server, and the money counts only once
 * the payment provider has reported it paid (the stand-in providers never do; here the test sends
 * the provider's notification itself).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Keeps the last value from each result callback so a test can read the outcome of the
     * asynchronous call; the loading calls are ignored.
     */
    static class Screen implements RechargeContract.RechargeContractIView {
        RechargeContract.RechargeContractPresenter presenter;
        RechargeOrderBean order;
        PayReq weChat;
        boolean recharged;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (RechargeContract.RechargeContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onOrderCreated(RechargeOrderBean order) { this.order = order; }
        @Override public void sendWeChatPay(PayReq request) { weChat = request; }
        @Override public void onRechargeSuccess() { recharged = true; }

        /**
         * True once any result or failure callback has fired; waitFor polls this, so each wait
         * ends on the first answer of whatever kind.
         */
        boolean answered() { return order != null || weChat != null || recharged || error != null; }
        /**
         * Must run before each new presenter call; otherwise answered() is still true from the
         * previous step and the wait returns at once.
         */
        void clear() { order = null; weChat = null; recharged = false; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        RechargeApiService api = StartTests.api(RechargeApiService.class);
        ThirdPaymentApiService third = StartTests.api(ThirdPaymentApiService.class);
        // Each provider lambda hands over the same screen and service instances. The constructor
        // references give a new bean, persister and pay request on each get(). The final get()
        // builds the presenter.
        RechargePresenterFactory.create(RechargePresenterMembersInjector.create(), () -> screen, () -> api, () -> third,
                RequestWeiXinBean::new, Persister::new, PayReq::new).get();
    }

    /**
     * Posts the form fields a payment notification carries to the server's pay/notify path, as the
     * provider would; the response is closed unread.
     */
    private void notifyPaid(String chargeGuid) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(StartTests.server().url() + "pay/notify")
                .post(new FormBody.Builder().add("out_trade_no", chargeGuid).add("trade_status", "TRADE_SUCCESS").build())
                .build()).execute().close();
    }

    @Test
    public void rechargeCountsOnlyOnceThePaymentIsReported() throws Exception {
        screen.presenter.createOrder("50", "1");
        StartTests.waitFor(screen::answered);
        String guid = screen.order.getChargeGuid();
        assertNotNull(guid);

        screen.clear();
        screen.presenter.queryResult(guid);
        StartTests.waitFor(screen::answered);
        assertFalse(screen.recharged);
        assertEquals("充值未完成", screen.error.getErrMessage());
        // Before any notification the park balance is still 256.5, so an order that has not been
        // reported paid adds nothing.
        assertEquals(256.5, ((Number) StartTests.server().store().table("pay_accounts").get(0).get("parkBalance")).doubleValue(), 0.001);

        // Sent twice to check that a repeated notification counts once: 256.5 plus 50 gives the
        // 306.5 asserted below.
        notifyPaid(guid);
        notifyPaid(guid);
        screen.clear();
        screen.presenter.queryResult(guid);
        StartTests.waitFor(screen::answered);
        assertTrue(screen.recharged);
        assertEquals(306.5, ((Number) StartTests.server().store().table("pay_accounts").get(0).get("parkBalance")).doubleValue(), 0.001);
    }

    @Test
    public void weChatOrderBecomesASignedPayRequest() throws Exception {
        screen.presenter.createOrder("12.5", "2");
        StartTests.waitFor(screen::answered);
        RechargeOrderBean order = screen.order;
        screen.clear();
        // The order from createOrder is passed back with the same amount to build the WeChat
        // request.
        screen.presenter.requestWeChatPay(order, "12.5");
        StartTests.waitFor(screen::answered);
        // The prepay id is the charge guid with wx in front; the signature is checked only by its
        // length of 32 characters.
        assertEquals("wx" + order.getChargeGuid(), screen.weChat.prepayId);
        assertEquals(32, screen.weChat.sign.length());
    }

    @Test
    public void amountThatIsNoMoneyIsRefused() throws Exception {
        // An amount of zero must come back through onLoadFail with the validation message instead
        // of as an order.
        screen.presenter.createOrder("0", "1");
        StartTests.waitFor(screen::answered);
        assertEquals("请输入正确的金额", screen.error.getErrMessage());
    }
}
