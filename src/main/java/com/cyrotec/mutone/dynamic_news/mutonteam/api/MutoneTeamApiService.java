/*
 * Retrofit interface for one paged request of team messages, returning an RxJava Observable of the
 * protocol envelope.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Team news list.
 */
public interface MutoneTeamApiService {

    /**
     * The absolute URL overrides the base URL; pageIndex 1 with pageSize 10 sends
     * ?PageIndex=1&PageSize=10 plus the authorization header as given.
     */
    @GET("https://api.example/api/v4/News/GetTeamMessages")
    Observable<CapitalProtocolCommand<MutoneTeamBean>> getTeamData(@Header("authorization") String authorization,
                                                                   @Query("PageIndex") int pageIndex,
                                                                   @Query("PageSize") int pageSize);
}
