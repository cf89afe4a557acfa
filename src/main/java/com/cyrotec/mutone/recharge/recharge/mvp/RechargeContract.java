/*
 * The calls form a chain: createOrder leads to onOrderCreated, WeChat orders then go through
 * requestWeChatPay to sendWeChatPay, and queryResult ends in onRechargeSuccess when the server
 * reports the charge paid.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * MVP contract of recharging the park account with Alipay or WeChat pay.
 */
public interface RechargeContract {

    interface RechargeContractIView extends BaseView<RechargeContractPresenter> {
        void showLoading();

        void hideLoading();

        void onOrderCreated(RechargeOrderBean order);

        void sendWeChatPay(PayReq request);

        void onRechargeSuccess();
    }

    interface RechargeContractPresenter extends BasePresenter {
        void createOrder(String money, String payType);

        void requestWeChatPay(RechargeOrderBean order, String money);

        void queryResult(String chargeGuid);
    }
}
