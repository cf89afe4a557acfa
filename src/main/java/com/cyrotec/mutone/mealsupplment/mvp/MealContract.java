package com.cyrotec.mutone.mealsupplment.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

/**
 * MVP contract of the meal supplement lists: consumptions paid with meal tickets are wiped out
 * with the meal supplement (canteen) or repaid from the park balance, Alipay or WeChat pay.
 */
public interface MealContract {

    /**
     * costKind of a wipe-out: the meal supplement pays the tickets back.
     */
    int COST_KIND_WIPE_OUT = 1;
    /**
     * costKind of a repayment from the park balance.
     */
    int COST_KIND_REPAY = 2;

    /**
     * showLoading and hideLoading bracket every request of MealPresenter; showList always receives
     * a non-null list.
     */
    interface MCIView extends BaseView<MCPresenter> {
        void showLoading();

        void hideLoading();

        void showList(List<MealListResponseBean> list, int pageIndex);

        void returnAccount(BalanceDetailResponseBean account);

        void onSubmitSuccess();

        void onOrderCreated(RechargeOrderBean order);

        void sendWeChatPay(PayReq request);
    }

    /**
     * Each call runs one request and reports any failure through onLoadFail.
     */
    interface MCPresenter extends BasePresenter {
        void loadDiningList(int pageIndex, int pageSize);

        void loadShopList(int pageIndex, int pageSize);

        void getAccount();

        /**
         * Each item is sent with its tradeNo and ticket money; costKind is COST_KIND_WIPE_OUT or
         * COST_KIND_REPAY.
         */
        void submit(int costKind, List<MealListResponseBean> items);

        /**
         * payType "1" Alipay, "2" WeChat pay: money is paid in for the repayment.
         */
        void createPayOrder(String money, String payType);

        /**
         * money should be the same two-decimal text the order was created with.
         */
        void requestWeChatPay(RechargeOrderBean order, String money);

        /**
         * Once the provider's payment is confirmed, the items are repaid from the balance it
         * filled.
         */
        void repayAfterPayment(String chargeGuid, List<MealListResponseBean> items);
    }
}
