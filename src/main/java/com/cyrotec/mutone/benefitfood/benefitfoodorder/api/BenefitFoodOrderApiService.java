/*
 * Retrofit interface that reads one page of meal records.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 福利餐记录API接口: 账单、购买、转让记录(按类型分页)
 */
public interface BenefitFoodOrderApiService {

    /**
     * The path is relative to the Retrofit base URL; pageIndex, pageSize and type go out as the
     * PageIndex, PageSize and Type query parameters, and nothing is sent until the Observable is
     * subscribed.
     */
    @GET("api/v4/HyOrder/QueryHyOrders")
    Observable<LowerCaseListProtocolV4<BenefitFoodOrderBean>> getOrders(@Query("PageIndex") int pageIndex,
                                                                        @Query("PageSize") int pageSize,
                                                                        @Query("Type") int type);
}
