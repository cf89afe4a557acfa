/*
 * Declares three Retrofit calls that return RxJava Observables wrapped in v4 protocol beans. They
 * fetch a page of records, fetch one order's detail by Id, and ask for a refund of an order.
 * Retrofit builds the implementation when create() is called with this interface.
 */
package com.cyrotec.mutone.recharge.record.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 充值记录API接口: 记录列表、交易详情、申请退款
 */
public interface RechargeRecordApiService {

    /**
     * Used as both the query name and the form field name, so both calls send the token under the
     * same key.
     */
    String TOKEN = "token";

    /**
     * type "1" recharges; startTime and endTime may be empty for no limit.
     */
    @GET("api/v4/ParkRecharge/QueryRecords")
    Observable<LowerCaseListProtocolV4<RechargeRecordBean>> loadRecords(@Query(TOKEN) String token,
                                                                        @Query("rad") String rad,
                                                                        @Query("type") String type,
                                                                        @Query("startTime") String startTime,
                                                                        @Query("endTime") String endTime,
                                                                        @Query("PageIndex") int pageIndex,
                                                                        @Query("PageSize") int pageSize);

    /**
     * Sends only the order Id in the query string. No token goes with this call.
     */
    @GET("api/v4/ParkTradeOrder/GetOrderDetail")
    Observable<LowerCaseProtocolV4<BillsDetailResponseBean>> getBillDetail(@Query("Id") String id);

    @FormUrlEncoded
    @POST("api/v4/ParkTradeOrder/ApplyRefund")
    Observable<LowerCaseProtocolV4<Boolean>> applyRefund(@Field(TOKEN) String token, @Field("Id") String id);
}
