/*
 * Retrofit calls for the total balance screen: one fetch of the balance detail and a paged query
 * of order records, each returned as an RxJava Observable.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 总余额API接口: 余额明细与交易记录
 */
public interface TotalBalanceApiService {

    @GET("api/v4/ParkPayAccount/GetParkBalance")
    Observable<LowerCaseProtocolV4<BalanceDetailResponseBean>> getBalanceDetail();

    /**
     * Both page values are ints, so PageIndex and PageSize are always sent; the result is wrapped
     * in LowerCaseListProtocolV4.
     */
    @GET("api/v4/ParkTradeOrder/QueryOrderRecords")
    Observable<LowerCaseListProtocolV4<OrderRecordResponseBean>> queryOrderRecords(@Query("PageIndex") int pageIndex,
                                                                                       @Query("PageSize") int pageSize);
}
