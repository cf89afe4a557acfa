/*
 * Retrofit description of the HTTP calls behind the news-and-zone tab. Retrofit turns each method
 * into a request and returns an RxJava Observable that sends it when subscribed. Every annotation
 * carries a full URL, so these calls ignore the Retrofit instance's base URL. News calls take no
 * token argument except getMessages, and they use the CapitalProtocolCommand envelope. Zone calls
 * pass the token as a Token query or form field, and the feed returns its own envelope,
 * CapitalListProtocolCommandsZoo.
 */
package com.cyrotec.mutone.home.dynamic.api;

import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CarouseBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CheckNewCommentBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.SpaceListBean;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Requests of the news-and-zone tab.
 */
public interface DynamicApiService {

    /**
     * Pages are chosen by PageIndex and PageSize only; no token is part of this call's arguments.
     */
    @GET("https://api.example/api/v4/News/GetNotifications")
    Observable<CapitalProtocolCommand<List<NewsNotificationBean>>> getNotifications(@Query("PageIndex") int page,
                                                                                   @Query("PageSize") int pageSize);

    @POST("https://api.example/api/v4/News/MarkAllRead")
    Observable<CapitalProtocolCommand<Object>> markAllRead();

    @FormUrlEncoded
    @POST("https://api.example/api/v4/News/MarkRead")
    Observable<CapitalProtocolCommand<Object>> markNotificationRead(@Field("Id") int id);

    /**
     * Unlike the other news calls, the caller supplies the authorization value here, and it is
     * sent as a header of that name.
     */
    @GET("https://api.example/api/v4/News/GetMessages")
    Observable<CapitalProtocolCommand<List<NewMessageBean>>> getMessages(@Header("authorization") String authorization,
                                                                         @Query("PageIndex") int page,
                                                                         @Query("PageSize") int pageSize);

    /**
     * Token goes in the query string here and on the other zone GETs; the zone POSTs below send it
     * as a form field instead.
     */
    @GET("https://api.example/Api/Zone/SpaceList")
    Observable<CapitalProtocolCommand<List<SpaceListBean>>> getSpaceList(@Query("Token") String token);

    /**
     * SpaceId chooses which space's carousel is returned, just as it chooses the menu entries in
     * getAccordList.
     */
    @GET("https://api.example/Api/Zone/Carousel")
    Observable<CapitalProtocolCommand<List<CarouseBean>>> getCarousel(@Query("Token") String token, @Query("SpaceId") String spaceId);

    @GET("https://api.example/Api/Zone/AccordList")
    Observable<CapitalProtocolCommand<List<AccordBean>>> getAccordList(@Query("Token") String token, @Query("SpaceId") String spaceId);

    /**
     * A page of posts older than lastId (from the newest when empty); NewCommentCount counts the
     * posts newer than firstId.
     */
    @GET("https://api.example/Api/Zone/DynamicList")
    Observable<CapitalListProtocolCommandsZoo<DynamicBean>> getDynamicList(@Query("Token") String token,
                                                                          @Query("SpaceId") String spaceId,
                                                                          @Query("LastId") String lastId,
                                                                          @Query("FirstId") String firstId);

    /**
     * A lighter call than getDynamicList: it only reports whether posts newer than firstId exist
     * in the space, and returns no posts.
     */
    @GET("https://api.example/Api/Zone/CheckNew")
    Observable<CapitalProtocolCommand<CheckNewCommentBean>> checkNewComment(@Query("Token") String token,
                                                                           @Query("FirstId") String firstId,
                                                                           @Query("SpaceId") String spaceId);

    /**
     * Id is the post id. The payload type is Object, so callers only learn whether the envelope
     * succeeded; the same holds for the two thumbs-up calls.
     */
    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/DeleteDynamic")
    Observable<CapitalProtocolCommand<Object>> deleteDynamic(@Field("Token") String token, @Field("Id") String subjectId);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/ThumbUp")
    Observable<CapitalProtocolCommand<Object>> thumbUp(@Field("Token") String token, @Field("Id") String subjectId);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/CancelThumbUp")
    Observable<CapitalProtocolCommand<Object>> cancelThumbUp(@Field("Token") String token, @Field("Id") String subjectId);

    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/WinningHistory")
    Observable<CapitalProtocolCommand<List<WinningHistoryNameBean>>> getWinningHistory(@Field("Token") String token,
                                                                                     @FieldMap Map<String, String> params,
                                                                                     @Field("ClearLast") boolean clearLast);
}
