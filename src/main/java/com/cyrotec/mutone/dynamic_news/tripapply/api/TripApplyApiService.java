/*
 * Retrofit description of the paged request for trip messages, sending the token in the
 * authorization header.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The trip messages sent to the user, a page at a time.
 */
public interface TripApplyApiService {

    /**
     * A relative path, resolved against the Retrofit base URL. Page index and page size go out as
     * the query values PageIndex and PageSize.
     */
    @GET("api/v4/Trip/GetTripMessages")
    Observable<LowerCaseListProtocolV4<TripApplyBean>> getTripApplyList(@Header("authorization") String token,
                                                                        @Query("PageIndex") int pageIndex,
                                                                        @Query("PageSize") int pageSize);
}
