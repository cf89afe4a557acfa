/*
 * Retrofit interface behind the meal ticket screen. It has three parameterless GETs, for server
 * time, pay account and order info, each wrapped in LowerCaseProtocolV4. It also has one paged
 * order list, wrapped in LowerCaseListProtocolV4.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitOrderBean;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 餐券首页API接口: 服务器时间(付款码)、账户、订餐入口、餐券记录
 */
public interface BenefitFoodApiService {

    /**
     * BenefitFoodPresenter.refreshCode parses this time and passes it to the view's onTimeChanged.
     */
    @GET("api/v4/AppManage/App/GetSystemDateTime")
    Observable<LowerCaseProtocolV4<TimeBean>> getServerTime();

    @GET("api/v4/ParkPayAccount/GetAccount")
    Observable<LowerCaseProtocolV4<AccountResponseBean>> getAccount();

    @GET("api/v4/HyOrder/GetOrderInfo")
    Observable<LowerCaseProtocolV4<BenefitOrderBean>> getOrderInfo();

    /**
     * BenefitFoodPresenter sends PageSize 20 here, so PageIndex alone moves through the list.
     */
    @GET("api/v4/HyOrder/QueryHyOrders")
    Observable<LowerCaseListProtocolV4<BenefitFoodOrderBean>> getOrders(@Query("PageIndex") int pageIndex,
                                                                        @Query("PageSize") int pageSize);
}
