package com.cyrotec.mutone.benefitfood;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Meal ticket transfers the server refuses: above the balance, or to oneself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BenefitFoodTest {

    static class Screen {
        Object presenter;
        ErrorBean error;
        String billId;

        boolean answered() { return error != null || billId != null; }
    }

    class SendScreen implements BenefitFoodSendContract.BenefitFoodSendContractView {
        @Override public void setPresenter(Object presenter) { screen.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { screen.error = errorBean; }
        @Override public void onAccountLoaded(AccountResponseBean accountResponseBean) { }
        @Override public void onShowProgress() { }
        @Override public void onHideProgress() { }
        @Override public void onTransferSuccess(String billId) { screen.billId = billId; }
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
}
