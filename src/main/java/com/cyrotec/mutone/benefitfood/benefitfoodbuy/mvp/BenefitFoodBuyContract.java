package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeResponseBean;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * MVP contract of the meal ticket purchase screen: check that the user has agreed to the meal
 * ticket rule, create the purchase order and hand its payment data to Alipay or WeChat pay.
 */
public interface BenefitFoodBuyContract {

    interface BuyView extends BaseView<BuyPresenter> {
        void showLoading();

        void hideLoading();

        void sendWechatPayRequest(PayReq payReq);

        /**
         * The presenter passes the account's isApproveHyRule here.
         */
        void onBalanceChecked(boolean sufficient);

        /**
         * payType is the same value given to requestPayment, handed back with the order.
         */
        void onRechargeResponse(RechargeResponseBean bean, int payType);

        void startThirdPay(String response);
    }

    interface BuyPresenter extends BasePresenter {
        void checkBalance();

        /**
         * money and payType go to the order request as they are; nothing here validates them.
         */
        void requestPayment(double money, int payType);
    }
}
