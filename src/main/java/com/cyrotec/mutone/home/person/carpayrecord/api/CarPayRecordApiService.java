/*
 * Declares the Retrofit GET call that returns one page of parking payment records as an Observable
 * of LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.home.person.carpayrecord.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 停车缴费记录API接口
 */
public interface CarPayRecordApiService {

    /**
     * Paging values go as query strings, in the order token, rad, page index, page size.
     */
    @GET("api/v4/ParkCar/QueryPayRecords")
    Observable<LowerCaseProtocolV4<CarPayRecordBean>> loadCarPayRecord(@Query("token") String token,
                                                                      @Query("rad") String rad,
                                                                      @Query("PageIndex") String pageIndex,
                                                                      @Query("PageSize") String pageSize);
}
