/*
 * Retrofit interface for searching zone posts and for sending thumbs-up, cancel and delete actions
 * on the results. The search is a GET with every filter as a query parameter, and the actions are
 * form-encoded POSTs. Paths are absolute URLs, so the Retrofit instance's base URL does not apply.
 */
package com.cyrotec.mutone.zone.markesearch.api;

import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Search of zone posts.
 */
public interface MarkeSearchApiService {

    @GET("https://api.example/Api/Zone/SearchDynamic")
    Observable<CapitalListProtocolCommandsZoo<DynamicBean>> search(@Query("Token") String token,
                                                                  @Query("SpaceId") String spaceId,
                                                                  @Query("SubjectId") String subjectId,
                                                                  @Query("rad") String timestamp,
                                                                  @Query("LastId") String lastId,
                                                                  @Query("PageSize") String pageSize,
                                                                  @Query("KeyWord") String keyword);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/ThumbUp")
    Observable<CapitalProtocolCommand<Object>> thumbUp(@Field("Token") String token, @Field("Id") String id);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/CancelThumbUp")
    Observable<CapitalProtocolCommand<Object>> cancelThumbUp(@Field("Token") String token, @Field("Id") String id);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/DeleteDynamic")
    Observable<CapitalProtocolCommand<Object>> deleteDynamic(@Field("Token") String token, @Field("Id") String id);
}
