/*
 * Retrofit interface of the pay settings: a GET reads them and a form-encoded POST saves them. The
 * POST sends each boolean as the text true or false under the field name given.
 */
package com.cyrotec.mutone.home.person.paysetting.module;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.person.paysetting.mvp.PayFreeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 支付设置API接口
 */
public interface PaySettingApiService {

    /**
     * The wrapped PayFreeBean is what PaySettingPresent passes to the view through onFreePayInfo.
     */
    @GET("api/v4/ParkPayAccount/GetPaySetting")
    Observable<LowerCaseProtocolV4<PayFreeBean>> getPayFreeInfo();

    /**
     * Answers the message to show.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkPayAccount/SavePaySetting")
    Observable<LowerCaseProtocolV4<String>> savePayFreeInfo(@Field("isCardPay") boolean isCardPay,
                                                           @Field("isCloseAutoRecharge") boolean isCloseAutoRecharge,
                                                           @Field("isCloseAutoReim") boolean isCloseAutoReim);
}
