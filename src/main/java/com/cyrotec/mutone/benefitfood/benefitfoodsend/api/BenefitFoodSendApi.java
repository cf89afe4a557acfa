/*
 * Declares the Retrofit calls for the meal ticket transfer screen; each returns an RxJava
 * Observable, so no request is sent until it is subscribed.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.SendHyMoneyBean;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 福利餐转让API接口: 账户余额、转让
 */
public interface BenefitFoodSendApi {

    @GET("api/v4/ParkPayAccount/GetAccount")
    Observable<LowerCaseProtocolV4<AccountResponseBean>> getAccount();

    /**
     * Sent form-encoded: money goes as text exactly as the caller formatted it, next to the
     * receiver's int id.
     */
    @FormUrlEncoded
    @POST("api/v4/HyOrder/SendHyMoney")
    Observable<CapitalProtocolCommand<SendHyMoneyBean>> sendHyMoney(@Field("receiverEeiId") int receiverEeiId,
                                                                   @Field("money") String money);
}
