/*
 * Drives the transfer presenter without any activity, against the test server. The generated
 * factory gets SendScreen::new as its view provider. Building the presenter must pass it to
 * setPresenter, because sendPresenter reads it back only from the shared Screen. Replies land in
 * that same Screen, so a field must be cleared before the next call is awaited.
 */
package com.cyrotec.mutone.benefitfood;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Meal ticket transfers the server refuses: above the balance, or to oneself. */
@RunWith(RobolectricTestRunner.class)
public class BenefitFoodTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class Screen {
        Object presenter;
        ErrorBean error;
        String billId;

        /**
         * True once either callback has stored a reply, so a wait on it ends on success and on
         * refusal alike.
         */
        boolean answered() { return error != null || billId != null; }
    }

    /**
     * Not static, so every instance the factory creates writes into the enclosing test's current
     * screen field.
     */
    class SendScreen implements BenefitFoodSendContract.BenefitFoodSendContractView {
        @Override public void setPresenter(Object presenter) { screen.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { screen.error = errorBean; }
        @Override public void onAccountLoaded(AccountResponseBean accountResponseBean) { }
        @Override public void onShowProgress() { }
        @Override public void onHideProgress() { }
        @Override public void onTransferSuccess(String billId) { screen.billId = billId; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // A fresh Screen per test, so no reply from an earlier test can satisfy answered.
        screen = new Screen();
    }

    private BenefitFoodSendContract.BenefitFoodSendPresenterApi sendPresenter() {
        BenefitFoodSendApi api = StartTests.api(BenefitFoodSendApi.class);
        // Only get() is needed. The presenter reaches the test through SendScreen.setPresenter,
        // and no other reference is kept.
        BenefitFoodSendPresenter_Factory.create(BenefitFoodSendPresenter_MembersInjector.create(), SendScreen::new, () -> api).get();
        return (BenefitFoodSendContract.BenefitFoodSendPresenterApi) screen.presenter;
    }

    @Test
    public void transferAboveTheBalanceOrToOneselfIsRefused() throws Exception {
        // 40.01 is one cent above the 40.0 balance the test reads at its end.
        sendPresenter().transfer(1002, "40.01");
        StartTests.waitFor(screen::answered);
        assertEquals("输入的金额超出最大可转让金额", screen.error.getErrMessage());

        // Without this, answered would already be true from the first refusal, and the wait would
        // return at once.
        screen.error = null;
        ((BenefitFoodSendContract.BenefitFoodSendPresenterApi) screen.presenter).transfer(1001, "1");
        StartTests.waitFor(screen::answered);
        assertEquals("自己不能转让给自己", screen.error.getErrMessage());
        // The first account row still holds 40.0, so neither refused transfer moved money.
        assertEquals(40.0, ((Number) StartTests.server().store().table("pay_accounts").get(0).get("hyBalance")).doubleValue(), 0.001);
    }
}
