/*
 * Retrofit interface for one paged request of pay messages, returning an RxJava Observable of the
 * protocol envelope.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Pay messages of the news tab.
 */
public interface MutonePayApiService {

    /**
     * The absolute URL replaces the Retrofit base URL; pageIndex 2 with pageSize 20 sends
     * ?PageIndex=2&PageSize=20 and the token unchanged as the authorization header.
     */
    @GET("https://api.example/api/v4/News/GetPayMessages")
    Observable<CapitalProtocolCommand<MutonePayBean>> getPayList(@Header("authorization") String token,
                                                                 @Query("PageIndex") int pageIndex,
                                                                 @Query("PageSize") int pageSize);
}
