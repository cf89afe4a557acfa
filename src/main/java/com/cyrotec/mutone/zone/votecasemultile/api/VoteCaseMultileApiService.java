/*
 * Declares the Retrofit calls for a multiple-choice award: a paged GET of its cases and a POST
 * that sends the chosen votes as a raw request body. Both return Rx Observables of the app's
 * protocol response and carry the token as a query parameter.
 */
package com.cyrotec.mutone.zone.votecasemultile.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileCaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Cases of a multiple-choice award group and the votes on them.
 */
public interface VoteCaseMultileApiService {

    /**
     * Uses the same path as VoteCaseApiService's list call, but parses the response here into
     * VoteMultileCaseBean.
     */
    @GET("https://api.example/Api/Zone/VoteCaseList")
    Observable<CapitalProtocolCommand<List<VoteMultileCaseBean>>> getVoteCases(@Query("Token") String token,
                                                                              @Query("PageIndex") String page,
                                                                              @Query("PageSize") String pageSize,
                                                                              @Query("AwardId") String awardId);

    /**
     * Body: {"JuryId":..,"AwardId":"..","VoteList":[{"Votes":1,"itemId":"7"}]}.
     */
    @POST("https://api.example/Api/Zone/Vote")
    Observable<CapitalProtocolCommand<String>> postVotes(@Query("Token") String token, @Body RequestBody body);
}
