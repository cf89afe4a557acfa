/*
 * Retrofit interface that fetches the detail of one meal record.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 福利餐记录详情API接口
 */
public interface BenefitOrderDetailApiService {

    /**
     * tradeNo is sent as the TradeNo query parameter; the reply is wrapped in a
     * LowerCaseProtocolV4.
     */
    @GET("api/v4/HyOrder/GetHyOrderDetail")
    Observable<LowerCaseProtocolV4<BenefitFoodOrderDetailBean>> getDetail(@Query("TradeNo") String tradeNo);
}
