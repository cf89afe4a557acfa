/*
 * Retrofit description of the request for one trip message's detail, sending the token in the
 * authorization header.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The detail of one trip message (its trip, bookings and pictures).
 */
public interface TripMsgDetailApiService {

    /**
     * A relative path against the Retrofit base URL. The message is chosen by the string abtCode,
     * not by a numeric id.
     */
    @GET("api/v4/Trip/GetTripMessageDetail")
    Observable<LowerCaseProtocolV4<TripMsgDetailBean>> getTripMsgDetail(@Header("authorization") String token,
                                                                       @Query("abtCode") String abtCode);
}
