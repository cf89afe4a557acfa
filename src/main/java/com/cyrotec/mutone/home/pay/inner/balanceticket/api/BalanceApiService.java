/*
 * Retrofit interface for the paged balance and meal-ticket record lists. Retrofit resolves each
 * relative path against its base URL and appends the @Query arguments, so getBalanceRecord(1, 20,
 * t) requests QueryBalanceRecords?PageIndex=1&PageSize=20&SearchType=t.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 余额/餐券记录API接口
 */
public interface BalanceApiService {

    /**
     * searchType is the balance type the screen was opened with.
     */
    @GET("api/v4/ParkTradeOrder/QueryBalanceRecords")
    Observable<LowerCaseListProtocolV4<OrderRecordResponseBean>> getBalanceRecord(@Query("PageIndex") int pageIndex,
                                                                                      @Query("PageSize") int pageSize,
                                                                                      @Query("SearchType") int searchType);

    /**
     * Pages the same way as getBalanceRecord but sends no SearchType; both answers wrap
     * OrderRecordResponseBean items in LowerCaseListProtocolV4.
     */
    @GET("api/v4/ParkTradeOrder/QueryDiningRecords")
    Observable<LowerCaseListProtocolV4<OrderRecordResponseBean>> getDinnerRecord(@Query("PageIndex") int pageIndex,
                                                                                     @Query("PageSize") int pageSize);
}
