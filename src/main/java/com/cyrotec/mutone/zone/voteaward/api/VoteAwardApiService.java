/*
 * Declares Retrofit GET calls for a zone space's award list and for the groups of one award. Each
 * call returns an Rx Observable wrapped in the app's protocol response type. Retrofit sends each
 * parameter as the query entry named in its annotation. Page numbers and sizes travel as strings,
 * so callers format them themselves.
 */
package com.cyrotec.mutone.zone.voteaward.api;

import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardBean;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Awards of a zone space.
 */
public interface VoteAwardApiService {

    /**
     * Filters awards by both space and subject. The resulting list is what
     * VoteAwardPresenter.loadAwards passes to showAwards.
     */
    @GET("https://api.example/Api/Zone/AwardList")
    Observable<CapitalProtocolCommand<List<VoteAwardBean>>> getAwards(@Query("Token") String token,
                                                                     @Query("PageIndex") String page,
                                                                     @Query("PageSize") String pageSize,
                                                                     @Query("SpaceId") String spaceId,
                                                                     @Query("SubjectId") String subjectId);

    /**
     * The groups of a multiple-choice award, each a tab of the vote screen.
     */
    @GET("https://api.example/Api/Zone/AwardGroups")
    Observable<CapitalListProtocolCommandsZoo<VoteMultileBean>> getAwardDetail(@Query("Token") String token,
                                                                              @Query("PageIndex") String page,
                                                                              @Query("PageSize") String pageSize,
                                                                              @Query("AwardId") String awardId);
}
