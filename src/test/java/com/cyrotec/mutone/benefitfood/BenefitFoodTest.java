package com.cyrotec.mutone.benefitfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailBean;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailContract;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeResponseBean;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.core.Persister;

/**
 * Meal tickets: buying needs the meal ticket rule agreed and hands the provider's payment data to
 * the screen; a transfer moves the balance to the colleague and its record opens in the detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BenefitFoodTest {

    static class Screen {
        Object presenter;
        ErrorBean error;
        String billId;
        Boolean ruleAgreed;
        RechargeResponseBean order;
        BenefitFoodOrderDetailBean detail;

        boolean answered() { return error != null || billId != null || ruleAgreed != null || order != null || detail != null; }
    }

    class SendScreen implements BenefitFoodSendContract.BenefitFoodSendContractView {
        @Override public void setPresenter(Object presenter) { screen.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { screen.error = errorBean; }
        @Override public void onAccountLoaded(AccountResponseBean accountResponseBean) { }
        @Override public void onShowProgress() { }
        @Override public void onHideProgress() { }
        @Override public void onTransferSuccess(String billId) { screen.billId = billId; }
    }

    class BuyScreen implements BenefitFoodBuyContract.BuyView {
        @Override public void setPresenter(Object presenter) { screen.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { screen.error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void sendWechatPayRequest(PayReq payReq) { }
        @Override public void onBalanceChecked(boolean sufficient) { screen.ruleAgreed = sufficient; }
        @Override public void onRechargeResponse(RechargeResponseBean bean, int payType) { screen.order = bean; }
        @Override public void startThirdPay(String response) { }
    }

    class DetailScreen implements BenefitFoodOrderDetailContract.BenefitOrderDetailView {
        @Override public void setPresenter(Object presenter) { screen.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { screen.error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showDetail(BenefitFoodOrderDetailBean detailBean) { screen.detail = detailBean; }
    }

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BenefitFoodSendContract.BenefitFoodSendPresenterApi sendPresenter() {
        BenefitFoodSendApi api = server.api(BenefitFoodSendApi.class, 1001);
        BenefitFoodSendPresenter_Factory.create(BenefitFoodSendPresenter_MembersInjector.create(), SendScreen::new, () -> api).get();
        return (BenefitFoodSendContract.BenefitFoodSendPresenterApi) screen.presenter;
    }

    @Test
    public void transferMovesTheBalanceAndItsRecordOpens() {
        sendPresenter().transfer(1002, "15.50");
        PayServer.await(screen::answered);
        assertNotNull(String.valueOf(screen.error == null ? null : screen.error.getErrMessage()), screen.billId);
        assertEquals(24.5, ((Number) server.account(1001).get("hyBalance")).doubleValue(), 0.001);
        assertEquals(15.5, ((Number) server.account(1002).get("hyBalance")).doubleValue(), 0.001);

        String billId = screen.billId;
        screen = new Screen();
        BenefitOrderDetailApiService detailApi = server.api(BenefitOrderDetailApiService.class, 1001);
        BenefitOrderDetailPresenterFactory.create(BenefitOrderDetailPresenterMembersInjector.create(), DetailScreen::new, () -> detailApi).get();
        ((BenefitFoodOrderDetailContract.DetailPresenter) screen.presenter).loadBillDetail(billId);
        PayServer.await(screen::answered);
        assertEquals(3, screen.detail.getTradeType());
        assertEquals(15.5, screen.detail.getRealPayMoney(), 0.001);
    }

    @Test
    public void transferAboveTheBalanceOrToOneselfIsRefused() {
        sendPresenter().transfer(1002, "40.01");
        PayServer.await(screen::answered);
        assertEquals("输入的金额超出最大可转让金额", screen.error.getErrMessage());

        screen.error = null;
        ((BenefitFoodSendContract.BenefitFoodSendPresenterApi) screen.presenter).transfer(1001, "1");
        PayServer.await(screen::answered);
        assertEquals("自己不能转让给自己", screen.error.getErrMessage());
        assertEquals(40.0, ((Number) server.account(1001).get("hyBalance")).doubleValue(), 0.001);
    }

    @Test
    public void buyingChecksTheRuleAndStaysUnpaid() throws Exception {
        BenefitFoodBuyApi api = server.api(BenefitFoodBuyApi.class, 1001);
        ThirdPaymentApiService third = server.api(ThirdPaymentApiService.class, 1001);
        BenefitFoodBuyPresenter_Factory.create(BenefitFoodBuyPresenter_MembersInjector.create(), BuyScreen::new, () -> api,
                () -> third, RequestWeiXinBean::new, Persister::new, PayReq::new).get();
        BenefitFoodBuyContract.BuyPresenter presenter = (BenefitFoodBuyContract.BuyPresenter) screen.presenter;

        presenter.checkBalance();
        PayServer.await(screen::answered);
        assertFalse(screen.ruleAgreed);

        presenter.requestPayment(50, 2);
        PayServer.await(() -> screen.order != null);
        assertTrue(new JSONObject(screen.order.getSign()).has("prepayid"));
        assertEquals(40.0, ((Number) server.account(1001).get("hyBalance")).doubleValue(), 0.001);
    }
}
