/*
 * Retrofit description of the one request that fetches a team news message by its id, sending the
 * token in the authorization header.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Team news detail.
 */
public interface TeamDetailApiService {

    /**
     * An absolute URL here overrides the Retrofit base URL, unlike the relative paths of the trip
     * services.
     */
    @GET("https://api.example/api/v4/News/GetMessageDetail")
    Observable<CapitalProtocolCommand<TeamDetailBean>> getTeamDetail(@Header("authorization") String authorization,
                                                                     @Query("MessageId") String messageId);
}
