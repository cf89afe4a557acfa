/*
 * Retrofit interface for a subject's page. It reads the subject, its accord list and its post
 * list, and sends follow, unfollow, thumbs-up, cancel-thumbs-up and delete actions. Reads are GET
 * requests with query parameters. Actions are form-encoded POST requests whose @Field values go in
 * the request body. Each path is an absolute URL, so Retrofit uses it as given and does not
 * resolve it against the base URL of the Retrofit instance that creates this service. Every call
 * returns a cold Observable, so nothing is sent until it is subscribed.
 */
package com.cyrotec.mutone.zone.keynotespeech.api;

import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.keynotespeech.mvp.SubjectBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * A subject's page.
 */
public interface KeynoteSpeechApiService {

    @GET("https://api.example/Api/Zone/Subject")
    Observable<CapitalProtocolCommand<SubjectBean>> getSubject(@Query("Token") String token, @Query("SubjectId") String subjectId);

    @GET("https://api.example/Api/Zone/AccordList")
    Observable<CapitalProtocolCommand<List<AccordBean>>> getAccords(@Query("Token") String token,
                                                                   @Query("SpaceId") String spaceId,
                                                                   @Query("SubjectId") String subjectId);

    @GET("https://api.example/Api/Zone/DynamicList")
    Observable<CapitalListProtocolCommandsZoo<DynamicBean>> getDynamicList(@Query("Token") String token,
                                                                          @Query("LastId") String lastId,
                                                                          @Query("SpaceId") String spaceId,
                                                                          @Query("SubjectId") String subjectId);

    /**
     * Follow and Unfollow identify the subject by SubjectId, while the thumbs-up and delete calls
     * below take an Id.
     */
    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/Follow")
    Observable<CapitalProtocolCommand<Object>> follow(@Field("Token") String token, @Field("SubjectId") String subjectId);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/Unfollow")
    Observable<CapitalProtocolCommand<Object>> unfollow(@Field("Token") String token, @Field("SubjectId") String subjectId);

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
