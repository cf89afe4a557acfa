/*
 * Retrofit declarations for the benefit-meal purchase screen: a GET reads the pay account and a
 * form POST creates a buy order. Both return the v4 envelope as an Rx Observable.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 福利餐购买API接口: 账户(是否已同意福利餐规则)、创建购买订单
 */
public interface BenefitFoodBuyApi {

    @GET("api/v4/ParkPayAccount/GetAccount")
    Observable<LowerCaseProtocolV4<AccountResponseBean>> getAccount();

    /**
     * FormUrlEncoded sends money and payType as form fields, with money written as Java's double
     * text, for example 12.5.
     */
    @FormUrlEncoded
    @POST("api/v4/HyOrder/CreateBuyOrder")
    Observable<LowerCaseProtocolV4<RechargeResponseBean>> createBuyOrder(@Field("money") double money,
                                                                        @Field("payType") int payType);
}
