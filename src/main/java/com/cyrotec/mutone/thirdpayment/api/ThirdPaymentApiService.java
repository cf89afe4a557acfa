package com.cyrotec.mutone.thirdpayment.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 第三方支付API接口: 微信统一下单 (XML)
 */
public interface ThirdPaymentApiService {

    /**
     * body is a RequestWeiXinBean written as XML; the answer is XML of the same shape.
     */
    @POST("pay/unifiedorder")
    Observable<ResponseBody> unifiedOrder(@Body RequestBody body);
}
