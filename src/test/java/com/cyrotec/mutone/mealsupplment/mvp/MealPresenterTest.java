/*
 * Drives the meal supplement presenter without any UI. A recording view stands in for the screen,
 * and the presenter is built through its generated factory with API services pointed at the test
 * server. Each helper clears what the view recorded, makes one presenter call and waits until the
 * view gets a list, a submit success or an error. The test then checks the server's refusal
 * message and reads the park balance straight from the server's store.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/**
 * The meal supplement: store consumptions can only be repaid, and a repayment comes out of the
 * park balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Keeps only what the assertions need. The last list, the submit flag and the last error are
     * kept, and the other view callbacks are ignored.
     */
    static class Screen implements MealContract.MCIView {
        MealContract.MCPresenter presenter;
        List<MealListResponseBean> list;
        boolean submitted;
        ErrorBean error;

        /**
         * Nothing else fills screen.presenter, so the test relies on the presenter built in setUp
         * handing itself over here.
         */
        @Override public void setPresenter(Object presenter) { this.presenter = (MealContract.MCPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showList(List<MealListResponseBean> list, int pageIndex) { this.list = list; }
        @Override public void returnAccount(BalanceDetailResponseBean account) { }
        @Override public void onSubmitSuccess() { submitted = true; }
        @Override public void onOrderCreated(RechargeOrderBean order) { }
        @Override public void sendWeChatPay(PayReq request) { }

        /**
         * A failure also counts as an answer, so a refused call ends the wait with error set
         * instead of leaving the wait to run out.
         */
        boolean answered() { return list != null || submitted || error != null; }
        /**
         * Must run before every call, or the previous call's answer would end the next wait at
         * once.
         */
        void clear() { list = null; submitted = false; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        MealApiService meal = StartTests.api(MealApiService.class);
        ThirdPaymentApiService third = StartTests.api(ThirdPaymentApiService.class);
        RechargeApiService recharge = StartTests.api(RechargeApiService.class);
        // get() builds the presenter with fresh provider lambdas. The view and API providers
        // always return the same instances built above.
        MealPresenter_Factory.create(MealPresenter_MembersInjector.create(), () -> screen, () -> meal, () -> third,
                () -> recharge, RequestWeiXinBean::new, Persister::new, PayReq::new).get();
    }

    /**
     * Asks for page 1 with 50 entries, from the dining list or the shop list. It returns null when
     * the presenter answered with an error.
     */
    private List<MealListResponseBean> load(boolean dining) throws Exception {
        screen.clear();
        if (dining) {
            screen.presenter.loadDiningList(1, 50);
        } else {
            screen.presenter.loadShopList(1, 50);
        }
        StartTests.waitFor(screen::answered);
        return screen.list;
    }

    private void submit(int costKind, MealListResponseBean item) throws Exception {
        screen.clear();
        screen.presenter.submit(costKind, Collections.singletonList(item));
        StartTests.waitFor(screen::answered);
    }

    @Test
    public void storeConsumptionIsRepaidFromTheBalanceNotWipedOut() throws Exception {
        // Takes the first shop entry, so the test needs at least one shop consumption in the
        // server data.
        MealListResponseBean store = load(false).get(0);
        submit(MealContract.COST_KIND_WIPE_OUT, store);
        // A wipe-out of a shop consumption must fail with this exact server message.
        assertEquals("商店消费不能冲销", screen.error.getErrMessage());

        submit(MealContract.COST_KIND_REPAY, store);
        assertTrue(screen.submitted);
        // The first pay account starts at a park balance of 256.5, and the repayment takes off the
        // entry's ticket money. For example, a ticket of 12.5 leaves 244.0. The 0.001 tolerance
        // absorbs double rounding.
        assertEquals(256.5 - store.getTicketMoney(), ((Number) StartTests.server().store().table("pay_accounts").get(0).get("parkBalance")).doubleValue(), 0.001);
    }
}
