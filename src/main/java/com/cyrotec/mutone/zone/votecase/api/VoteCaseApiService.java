/*
 * Declares one Retrofit GET that lists the cases of an award a page at a time. It returns an Rx
 * Observable of the app's protocol response, and the page index and size are sent as strings.
 */
package com.cyrotec.mutone.zone.votecase.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Cases of an award.
 */
public interface VoteCaseApiService {

    /**
     * Uses the same path as the multiple-choice service's getVoteCases, but parses the response
     * into VoteCaseBean.
     */
    @GET("https://api.example/Api/Zone/VoteCaseList")
    Observable<CapitalProtocolCommand<List<VoteCaseBean>>> getVoteCases(@Query("Token") String token,
                                                                       @Query("PageIndex") String pageNo,
                                                                       @Query("PageSize") String pageSize,
                                                                       @Query("AwardId") String awardId);
}
