/*
 * Declares the Retrofit GET calls of the bills screens. Each returns an RxJava Observable, wrapped
 * in the v4 response or list type, that sends its request only when subscribed.
 */
package com.cyrotec.mutone.bills.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.bills.current_month_bill.mvp.MonthBillBean;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemBean;
import com.cyrotec.mutone.bills.mvp.BillsMonthMoneyResponseBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 账单API接口: 月账单列表、月消费合计、月账单汇总、账单详情
 */
public interface BillsApiService {

    /**
     * Query key name used for getBillItem's token parameter.
     */
    String TOKEN = "token";

    /**
     * dates holds the first day of the month and the first day of the next month ("yyyy-MM-dd").
     */
    @GET("api/v4/ParkTradeOrder/QueryMonthCost")
    Observable<LowerCaseProtocolV4<BillsMonthMoneyResponseBean>> getMonthMoney(@Query("Dates") List<String> dates);

    /**
     * PageIndex and PageSize are sent as given. A list in Dates is sent as one Dates parameter per
     * element, so two elements give Dates=first&Dates=second.
     */
    @GET("api/v4/ParkTradeOrder/QueryOrderRecords")
    Observable<LowerCaseListProtocolV4<OrderRecordResponseBean>> getBillsList(@Query("PageIndex") int pageIndex,
                                                                              @Query("PageSize") int pageSize,
                                                                              @Query("Dates") List<String> dates);

    /**
     * Year and Month go as two separate integer parameters rather than as a date list.
     */
    @GET("api/v4/ParkTradeOrder/QueryMonthBill")
    Observable<LowerCaseProtocolV4<MonthBillBean>> getMonthBill(@Query("Year") int year,
                                                                @Query("Month") int month);

    /**
     * Both strings go into the query string, URL-encoded by Retrofit.
     */
    @GET("api/v4/ParkTradeOrder/GetBillDetail")
    Observable<LowerCaseProtocolV4<BillItemBean>> getBillItem(@Query(TOKEN) String token,
                                                              @Query("CommBill") String commBill);
}
