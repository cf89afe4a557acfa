package com.cyrotec.mutone.home.person.carstop.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.LinkedHashMap;

/**
 * MVP contract of the parking renewal screen: find the car, create the renewal order, pay it with
 * Alipay or WeChat pay and confirm the payment with the server.
 */
public interface CarStopContract {

    interface CarStopView extends BaseView<CarStopPresenter> {
        void showLoading();

        void hideLoading();

        void onCarQueried(QueryCarBean queryCarBean);

        void onOrderCreated(OrderBean orderBean);

        void onPaySuccess(String chargeGuid);

        void sendWeChatPay(PayReq request);
    }

    interface CarStopPresenter extends BasePresenter {
        void queryCar(String token, String rad, String plateNumber);

        void createOrder(String token, String rad, String plateNumber, String payMoney, String startDate,
                         String monthCount, String payType);

        /**
         * Computed synchronously with no request, so the caller can pass the result as the sign
         * argument of requestWeChatPay.
         */
        String getSign(LinkedHashMap<String, String> params);

        void requestWeChatPay(String appid, String body, String detail, String mchId, String nonceStr, String notifyUrl,
                              String outTradeNo, String ip, String totalFee, String tradeType, String sign);

        /**
         * Argument order differs from CarStopApiService.queryPayResult, which takes the content
         * type first.
         */
        void queryPayResult(String token, String rad, String chargeGuid, String contentType);
    }
}
